/*
 * Holds a ReviewUnitViewModel and copies its values into a constraint-layout row whenever the
 * dirty word asks for it. Two bits drive the work. Bit 0x1, set by setViewModel, re-reads the lock
 * image, title text and colour, description and click listener from the model. Bit 0x2, set by
 * invalidateAll, does all of that and also reapplies the Font700 and Font900 strings.
 * executeBindings takes a snapshot of the word under the lock and branches on these bits, so a new
 * model refreshes content without setting the fonts again.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.unit.UnitListViewModel;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

/**
 * Binds one review unit row: lock or unlock image, title in the title colour, description, and the
 * model as the row's click listener (a locked review ignores clicks).
 */
public class ItemReviewUnitBindingImpl extends ItemReviewUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReviewUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the lock image, 2 the title and 3 the description.
        // The base class receives them in the order description, lock, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReviewUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.description.setTag(null);
        this.lock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, yet executeBindings tests 0x3 for the model values, so a full
                // rebind refreshes both content and fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so callers can tell the variable was
        // not taken. A value of another type fails the cast.
        boolean variableSet = true;
        // 45: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((UnitListViewModel.ReviewUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnitListViewModel.ReviewUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers before scheduling the pass that reads the new
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observable; a new lock state shows when the adapter binds it again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same model.
        UnitListViewModel.ReviewUnitViewModel viewModel = mViewModel;
        int viewModelLockDrawable = 0;
        int viewModelTitleColor = 0;
        String viewModelTitle = null;
        String viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model clears the texts and the image.
                if (viewModel != null) {
                    // read viewModel.lockDrawable
                    viewModelLockDrawable = viewModel.getLockDrawable();
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.getTitleColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
            this.lock.setImageResource(viewModelLockDrawable);
            // The model itself is the listener, so a click reaches the object that supplied the
            // texts. With a null model, the listener is removed.
            this.mboundView0.setOnClickListener(viewModel);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            // Colour 0 is no resource, so a null model leaves the text colour as it is.
            if (viewModelTitleColor != 0) {
                // getColorFromResource turns the model's colour resource id into a colour value
                // using the title view's context.
                this.title.setTextColor(getColorFromResource(this.title, viewModelTitleColor));
            }
        }
        // Example: after setViewModel alone the word is 0x1, and 0x1 & 0x2 is 0, so the fonts stay
        // as the last full pass left them.
        if ((dirtyFlags & 0x2L) != 0) {
            Bindings.setFont(this.description, this.description.getResources().getString(R.string.Font700));
            Bindings.setFont(this.title, this.title.getResources().getString(R.string.Font900));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
