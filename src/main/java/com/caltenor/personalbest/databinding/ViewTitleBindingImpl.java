/*
 * Binds a title bar layout made of a text title, two image buttons, a container and one plain view
 * to four variables: a page title, a left action, a right action and a title click listener. Each
 * setter stores its value, sets one dirty bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose bits are set. Bit 0x10 is set only by invalidateAll. It is part of every mask, so a full
 * invalidate reapplies everything, including the title font. Each action supplies both its
 * button's image and its click listener, and a null action leaves the button invisible.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

/**
 * Holds one dirty bit per variable in mDirtyFlags and reads the variables only inside
 * executeBindings, never in the setters.
 */
public class ViewTitleBindingImpl extends ViewTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view with id R.id.view to slot 4 of the bindings array, so mapBindings can
        // place it by id; the bound views are found by their layout tags.
        sViewsWithIds.put(R.id.view, 4);
    }

    public ViewTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree; by the casts below, slot 0 is the
        // container, 1 the title, 2 the left button, 3 the right button and 4 the plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.button.setTag(null);
        this.button2.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every block even before any setter runs, so
        // with no actions set both buttons start invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 0x10; this is enough because
                // every mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 5 pageTitle, 6 leftAction, 41 titleClickListener, 17 rightAction
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id changes nothing and returns false, while a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.pageTitle == variableId) {
            setPageTitle((CharSequence) variable);
        }
        else if (BR.leftAction == variableId) {
            setLeftAction((com.caltenor.personalbest.views.TitleView.TitleViewAction) variable);
        }
        else if (BR.titleClickListener == variableId) {
            setTitleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.rightAction == variableId) {
            setRightAction((com.caltenor.personalbest.views.TitleView.TitleViewAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageTitle(@Nullable CharSequence PageTitle) {
        // The field is written before the bit is set under the lock, so a later executeBindings
        // that sees the bit also sees the new value.
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }
    @Override
    public void setLeftAction(@Nullable com.caltenor.personalbest.views.TitleView.TitleViewAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftAction);
        super.requestRebind();
    }
    @Override
    public void setTitleClickListener(@Nullable android.view.View.OnClickListener TitleClickListener) {
        this.mTitleClickListener = TitleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleClickListener);
        super.requestRebind();
    }
    @Override
    public void setRightAction(@Nullable com.caltenor.personalbest.views.TitleView.TitleViewAction RightAction) {
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightAction);
        super.requestRebind();
    }

    /**
     * The local field count passed to the superclass is 0, so no observable fields are tracked and
     * no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them together; a setter called after this point sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence pageTitle = mPageTitle;
        int leftActionImage = 0;
        int leftActionImageGONE1Invisible = 0;
        com.caltenor.personalbest.views.TitleView.TitleViewAction leftAction = mLeftAction;
        android.view.View.OnClickListener titleClickListener = mTitleClickListener;
        int rightActionImage = 0;
        int rightActionImageGONE1Invisible = 0;
        com.caltenor.personalbest.views.TitleView.TitleViewAction rightAction = mRightAction;

        // Mask 0x12 combines the leftAction bit 0x2 with the full-invalidate bit 0x10. For
        // example, setLeftAction(null) sets 0x2, giving image 0 and INVISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

            if (leftAction != null) {
                // read leftAction.drawable
                leftActionImage = leftAction.getDrawable();
            }

                // read leftAction != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                leftActionImageGONE1Invisible = ((leftAction != null) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Mask 0x18 combines the rightAction bit 0x8 with 0x10; the null case gives image 0 and
        // INVISIBLE, as on the left.
        if ((dirtyFlags & 0x18L) != 0) {

            if (rightAction != null) {
                // read rightAction.drawable
                rightActionImage = rightAction.getDrawable();
            }

                // read rightAction != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                rightActionImageGONE1Invisible = ((rightAction != null) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.button.setImageResource(leftActionImage);
            // The action itself is installed as the click listener, so a null action also removes
            // the listener.
            this.button.setOnClickListener(leftAction);
            this.button.setVisibility(leftActionImageGONE1Invisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.button2.setImageResource(rightActionImage);
            this.button2.setOnClickListener(rightAction);
            this.button2.setVisibility(rightActionImageGONE1Invisible);
        }
        // Mask 0x14 combines the titleClickListener bit 0x4 with 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            this.title.setOnClickListener(titleClickListener);
        }
        // Mask 0x11 combines the pageTitle bit 0x1 with 0x10.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title,pageTitle);
        }
        // No variable feeds the font, so it is applied only on a full invalidate; the font name is
        // read from the R.string.Font900 resource.
        if ((dirtyFlags & 0x10L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.title, this.title.getResources().getString(R.string.Font900));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageTitle
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): titleClickListener
        flag 3 (0x8L): rightAction
        flag 4 (0x10L): null
    flag mapping end*/
}
