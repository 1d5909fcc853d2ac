/*
 * Shows an AnswerViewModel's title in a FrameLayout that holds one AutofitTextView. setViewModel
 * and onChangeViewModel record what changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only what they
 * mark. Bit 0x1 means the view model was replaced and 0x2 that its title changed. Bit 0x4, set by
 * invalidateAll, forces a full pass that also applies the font.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ItemSwipeAnswerMeaningRecognitionBindingImpl extends ItemSwipeAnswerMeaningRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSwipeAnswerMeaningRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated root; with no included layouts and
        // no id-mapped views, slot 0 is the root FrameLayout and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSwipeAnswerMeaningRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, which setViewModel later fills with the view
        // model.
        super(bindingComponent, root, 1
            , (me.grantland.widget.AutofitTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both the title and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone falls inside every mask in
                // executeBindings, so the next pass redoes every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves the binding untouched and
        // returns false so the caller can tell.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.AnswerViewModel ViewModel) {
        // Registering at slot 0 makes later property notifications from this view model arrive at
        // onFieldChange with localFieldId 0.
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
                // Slot 0 is the only registered observable; a true result tells the base class a
                // rebind is needed.
                return onChangeViewModel((com.caltenor.personalbest.modules.question.AnswerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.AnswerViewModel ViewModel, int fieldId) {
        // 0: whole object changed, 12: title changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // the update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenor.personalbest.modules.question.AnswerViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelTitle = null;

        // Any of the three bits needs the title re-read; with a null view model it stays null and
        // the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
        // The R.string.Font700 font is applied only on a full invalidation: a title change (0x2 &
        // 0x4 == 0) or a new view model (0x1 & 0x4 == 0) leaves the current font alone.
        if ((dirtyFlags & 0x4L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.textView, textView.getResources().getString(R.string.Font700));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}
