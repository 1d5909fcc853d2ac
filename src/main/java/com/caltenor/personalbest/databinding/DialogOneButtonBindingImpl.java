/*
 * Completes the one-button dialog binding with five plain variables: the title, message and submit
 * texts and the two click listeners. Each setter stores its value and sets its own dirty bit
 * before asking for a rebind. executeBindings takes and clears the bits under the lock. For each
 * bit, combined with the full-refresh bit, it pushes just that value into its view, so changing
 * only the message text touches only the message view. No observables are registered, so
 * onFieldChange never asks for work.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

/**
 * Each of the five variables has its own dirty bit; bit 0x20 is the full refresh set by
 * invalidateAll.
 */
public class DialogOneButtonBindingImpl extends DialogOneButtonBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are title, closeButton, message and submit; 5 and 6 are found by id.
        sViewsWithIds.put(R.id.whiteBackground, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 7-entry array, with index 0 the root ConstraintLayout.
     */
    public DialogOneButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOneButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because all five variables are plain values rather than
        // observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first pass sets all texts, listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, because 0x20 alone matches every
                // mask in executeBindings.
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

    /**
     * Unknown ids return false. A value of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: titleText, 19: submitText, 29: messageText, 25: submitClickListener,
        // 2: closeClickListener
        if (BR.titleText == variableId) {
            setTitleText((java.lang.CharSequence) variable);
        }
        else if (BR.submitText == variableId) {
            setSubmitText((java.lang.CharSequence) variable);
        }
        else if (BR.messageText == variableId) {
            setMessageText((java.lang.CharSequence) variable);
        }
        else if (BR.submitClickListener == variableId) {
            setSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.closeClickListener == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.CharSequence TitleText) {
        // The value is stored before the bit is set under the lock. A pass that takes bit 0x1
        // under the same lock therefore also sees this text.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own titleText property, which is separate from the
        // rebind request below.
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setSubmitText(@Nullable java.lang.CharSequence SubmitText) {
        this.mSubmitText = SubmitText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.submitText);
        super.requestRebind();
    }
    @Override
    public void setMessageText(@Nullable java.lang.CharSequence MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageText);
        super.requestRebind();
    }
    @Override
    public void setSubmitClickListener(@Nullable android.view.View.OnClickListener SubmitClickListener) {
        this.mSubmitClickListener = SubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.submitClickListener);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.closeClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the bits are taken. A setter that lands after
        // the lock sets a new bit and gets its own pass.
        java.lang.CharSequence titleText = mTitleText;
        java.lang.CharSequence submitText = mSubmitText;
        java.lang.CharSequence messageText = mMessageText;
        android.view.View.OnClickListener submitClickListener = mSubmitClickListener;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;

        // 0x30 = closeClickListener 0x10 or full refresh 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener is passed through as it is, which removes any earlier click handler
            // on the close button.
            this.closeButton.setOnClickListener(closeClickListener);
        }
        // 0x24 is messageText 0x4 or the full refresh 0x20. For example, after only
        // setMessageText, dirtyFlags is 0x4. 0x4 & 0x24 is nonzero, while 0x4 & 0x30, 0x22, 0x28
        // and 0x21 are all zero, so only the message text is set.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.message, messageText);
        }
        // 0x22 is submitText 0x2 or the full refresh, and it drives only the button's label.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.submit, submitText);
        }
        // 0x28 is submitClickListener 0x8 or the full refresh. It is kept apart from the label
        // bit, so a new label does not reset the listener.
        if ((dirtyFlags & 0x28L) != 0) {
            this.submit.setOnClickListener(submitClickListener);
        }
        // 0x21 is titleText 0x1 or the full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Fonts depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            Bindings.setFont(this.message, this.message.getResources().getString(R.string.Font500));
            Bindings.setFont(this.submit, this.submit.getResources().getString(R.string.Font900));
            Bindings.setFont(this.title, this.title.getResources().getString(R.string.Font700));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): submitText
        flag 2 (0x4L): messageText
        flag 3 (0x8L): submitClickListener
        flag 4 (0x10L): closeClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
