/*
 * Binds the instructions dialog: a close listener goes to the close button, and the view model's
 * game icon, title and rubric go to the icon, title and message views. Each input has its own bit
 * in mDirtyFlags. The setters OR in 0x1 or 0x2, onChangeViewModel turns a field notification into
 * 0x1, 0x4, 0x8 or 0x10, and invalidateAll sets 0x20. executeBindings snapshots and clears the
 * flags under the lock, then updates only the views whose mask overlaps the snapshot, and it
 * applies the fonts only on the 0x20 pass.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class DialogInstructionsBindingImpl extends DialogInstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expression get slots 5 to 7; slots 0 to 4 hold the root and the four bound
        // views.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.whiteBackground, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public DialogInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the view model, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.closeButton.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every view mask, so this single bit forces a full pass.
                mDirtyFlags = 0x20L;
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
            // 2: closeClickListener, 45: viewModel
            if (BR.closeClickListener == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.views.InstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id matches neither variable.
            return variableSet;
    }

    @Override
    public void setCloseClickListener(@Nullable View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            // OR keeps any bits already pending from other inputs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeClickListener);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.views.InstructionsViewModel ViewModel) {
        // Moves the observer from the previous view model to this one, so that its field changes
        // reach onFieldChange with localFieldId 0. Passing null only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.caltenor.personalbest.views.InstructionsViewModel) object, fieldId);
        }
        return false;
    }
    // 0: whole view model, 15: gameIcon, 12: title, 11: rubric
    private boolean onChangeViewModel(com.caltenor.personalbest.views.InstructionsViewModel ViewModel, int fieldId) {
        // _all means the whole object changed, so the viewModel bit is set; every view-model mask
        // includes that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.gameIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rubric) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown fields return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        java.lang.String viewModelRubric = null;
        java.lang.String viewModelTitle = null;
        com.caltenor.personalbest.views.InstructionsViewModel viewModel = mViewModel;
        // With a null view model, these defaults (null text and resource 0) are what gets pushed
        // to the views.
        int viewModelGameIcon = 0;

        // 0x3d is every bit except the listener's, so a listener-only change skips the view-model
        // getters.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Each mask joins the viewModel bit, the init bit and one field bit; rubric uses 0x31,
            // which is 0x1, 0x10 and 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelRubric = viewModel.getRubric();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelGameIcon = viewModel.getGameIcon();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.icon.setImageResource(viewModelGameIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelRubric);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fonts depend on no input, so they are applied only when invalidateAll has set 0x20.
            Bindings.setFont(this.message, message.getResources().getString(R.string.Font500));
            Bindings.setFont(this.title, title.getResources().getString(R.string.Font700));
        }
        // For example, a title notification sets only 0x8. Since 0x8 & 0x29 is nonzero, the title
        // is refreshed. Since 0x8 & 0x31 and 0x8 & 0x25 are zero, the message and icon are left
        // untouched.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): closeClickListener
        flag 2 (0x4L): viewModel.gameIcon
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.rubric
        flag 5 (0x20L): null
    flag mapping end*/
}
