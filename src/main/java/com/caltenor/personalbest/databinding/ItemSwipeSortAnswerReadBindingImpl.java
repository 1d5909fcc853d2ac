/*
 * Binds one AnswerViewModel to a read-only swipe-sort answer row: a RelativeLayout root, a plain
 * View whose background shows the answer color, and a TextView showing the title. Setting the view
 * model, or a change notification from it, only raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views each
 * bit covers. The view model is registered as observed field 0, so its title notifications come
 * back through onFieldChange, while the font is applied only on a full invalidation.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.AnswerViewModel;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ItemSwipeSortAnswerReadBindingImpl extends ItemSwipeSortAnswerReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills three slots from the tagged views: 0 the root layout, 1 the color view, 2
     * the title text; with no includes and no id table, every slot is found by its tag.
     */
    public ItemSwipeSortAnswerReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwipeSortAnswerReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setViewModel fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The tags only served to locate views during mapBindings, so each one is reset to null
        // afterwards.
        this.layout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidation bit makes the first executeBindings set background,
        // text and font together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 alone passes both the 0x5 and
                // 0x7 masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnswerViewModel ViewModel) {
        // This swaps the listener on local field 0 to the new view model, or drops it when null,
        // so its property changes arrive through onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole view model was replaced, so both color and title are read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AnswerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to rebind. A BR._all notification marks everything with
     * 0x1, while a title notification marks only 0x2, so executeBindings resets the text but
     * leaves the background. Any other property id, including a color change, returns false and is
     * not shown until the view model is set again or everything is invalidated.
     */
    private boolean onChangeViewModel(AnswerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so changes arriving during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelTitle = null;
        AnswerViewModel viewModel = mViewModel;
        int viewModelColor = 0;

        // Example: flags 0x2 (title only) pass the 0x7 test but fail 0x5, so the title is read but
        // getColor is not called.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.color
                            viewModelColor = viewModel.getColor();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // With a null view model the color stays 0 and the background becomes a fully transparent
        // color drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelColor));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The font comes from the R.string.Font700 resource and is set only on full
            // invalidation, since it does not depend on the view model.
            Bindings.setFont(this.textView, this.textView.getResources().getString(R.string.Font700));
        }
    }
}
