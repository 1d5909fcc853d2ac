/*
 * Copies a ReviewUnitUnlockedViewModel's title and message into two text views and applies fonts
 * to both. setViewModel and the observer callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * affected views. The title uses mask 0xb (0x1|0x2|0x8) and the message uses 0xd (0x1|0x4|0x8), so
 * a new model or a full refresh updates both views, while a single property change updates one.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.unit.ReviewUnitUnlockedViewModel;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

/**
 * Binds the observable ReviewUnitUnlockedViewModel's title and message. Bit 0x8 is the full
 * refresh.
 */
public class DialogReviewUnitBindingImpl extends DialogReviewUnitBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are title and message; the close button is found by id.
        sViewsWithIds.put(R.id.closeButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Four slots: 0 is the root ConstraintLayout, then title, message and the close button as
     * mapped in the static block.
     */
    public DialogReviewUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogReviewUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, registered at index 0.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tag mapBindings used to find this view, so it is not left on the
        // view.
        this.message.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, which sets both texts and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless, because 0x8 is inside both 0xb and
                // 0xd, so every view is rebound anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 45: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((ReviewUnitUnlockedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewUnitUnlockedViewModel ViewModel) {
        // Drops observation of the previous model and observes the new one as local field 0, so
        // its changes arrive in onFieldChange; passing null just stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReviewUnitUnlockedViewModel) object, fieldId);
        }
        return false;
    }
    // 0: whole view model, 12: title, 36: message
    private boolean onChangeViewModel(ReviewUnitUnlockedViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it marks the whole model dirty.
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
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties are not shown here; returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during binding sets new
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewUnitUnlockedViewModel viewModel = mViewModel;
        // Both stay null when viewModel is null, so the text views are cleared.
        String viewModelTitle = null;
        String viewModelMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a title change alone sets 0x2: 0x2 & 0xb is nonzero but 0x2 & 0xd is
            // zero, so only the title is re-read and set.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.message, viewModelMessage);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Fonts depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // Font names come from string resources: Font500 for the message and Font700 for the
            // title.
            Bindings.setFont(this.message, this.message.getResources().getString(R.string.Font500));
            Bindings.setFont(this.title, this.title.getResources().getString(R.string.Font700));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): null
    flag mapping end*/
}
