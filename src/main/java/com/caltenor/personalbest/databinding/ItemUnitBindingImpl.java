/*
 * Fills an item_unit row from a UnitViewModel: title and description text, the progress circle's
 * progress and trophy color, and the row root's click listener, which is the view model itself.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * copies and clears them under the lock and then writes the views. The view model is not observed,
 * so changed values appear only after it is set again or everything is invalidated.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.unit.UnitListViewModel;
import com.caltenor.personalbest.views.ProgressCircle;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ItemUnitBindingImpl extends ItemUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: 0 root layout, 1 progress circle, 2 title, 3 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ProgressCircle) bindings[1]
            , (TextView) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation; it passes the 0x3 test so all values are rewritten,
                // and it alone reapplies the fonts.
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
        boolean variableSet = true;
        // Other variable ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((UnitListViewModel.UnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnitListViewModel.UnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelProgress = 0.0f;
        UnitListViewModel.UnitViewModel viewModel = mViewModel;
        int viewModelColor = 0;
        String viewModelDescription = null;
        String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the texts become null, progress and trophy color become
                // 0, and the row gets a null click listener.
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // The root row uses the view model as its click listener, so a tap anywhere on the row
            // reaches it; setting a new view model replaces the listener.
            this.mboundView0.setOnClickListener(viewModel);
            this.progress.setProgress(viewModelProgress);
            this.progress.setTrophyColor(viewModelColor);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The fonts come from the Font700 and Font900 string resources and are set only on
            // full invalidation, because they do not depend on the view model.
            Bindings.setFont(this.description, this.description.getResources().getString(R.string.Font700));
            Bindings.setFont(this.title, this.title.getResources().getString(R.string.Font900));
        }
    }
}
