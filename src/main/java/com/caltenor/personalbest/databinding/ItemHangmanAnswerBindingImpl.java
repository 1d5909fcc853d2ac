/*
 * Keeps the letter slot's text in step with a LetterViewModel that the binding observes.
 * setViewModel registers the model in observed slot 0 and sets bit 0x1. After that, the model's
 * notifications reach onFieldChange, where a whole-object change sets 0x1 and a letter change sets
 * 0x2; returning true makes the base class schedule a rebind. executeBindings rereads getLetter
 * whenever any of the three bits is set and writes it to the text, while the Font700 font waits
 * for bit 0x4, which only invalidateAll sets.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

/**
 * Binds the letter view model's letter, empty until the letter is tried, to the slot's text.
 */
public class ItemHangmanAnswerBindingImpl extends ItemHangmanAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHangmanAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHangmanAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every branch of executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.views.HangmanWordView.LetterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.views.HangmanWordView.LetterViewModel ViewModel) {
        // Registration comes first, so the old model stops being observed before the field is
        // replaced; passing null only drops the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells this binding's own listeners that viewModel changed;
        // requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.caltenor.personalbest.views.HangmanWordView.LetterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning false for any other field id means changes to other properties of the model cause
     * no rebind.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.views.HangmanWordView.LetterViewModel ViewModel, int fieldId) {
        // 0: whole object changed, 42: letter changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.letter) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the field once keeps the null check and the getLetter call on the same model,
        // even if setViewModel runs meanwhile on another thread.
        com.caltenor.personalbest.views.HangmanWordView.LetterViewModel viewModel = mViewModel;
        java.lang.String viewModelLetter = null;

        // Any of the three bits rereads the letter, and with a null model viewModelLetter stays
        // null, so the slot's text is set to null. For example, after a letter change only 0x2 is
        // set: 0x2 & 0x7 is nonzero, so the text is rewritten, but 0x2 & 0x4 is zero, so the font
        // is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.letter
                    viewModelLetter = viewModel.getLetter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelLetter);
        }
        // The font is applied only on invalidateAll, not on model or letter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.mboundView0, mboundView0.getResources().getString(R.string.Font700));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.letter
        flag 2 (0x4L): null
    flag mapping end*/
}
