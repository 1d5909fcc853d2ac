/*
 * Implements the expanded title binding with dirty bits. Each setter stores its value, marks one
 * bit and requests a rebind, and executeBindings later applies only the views whose bits are set.
 * Unlike the superclass fields, the root ConstraintLayout is kept privately as mboundView0. No
 * font is applied, so the full-invalidate bit 0x10 only reapplies the four variables. Each action
 * provides its button's image and click listener, and a missing action makes its button invisible.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.views.TitleView;

public class ViewTitleExpandedBindingImpl extends ViewTitleExpandedBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Places the view with id R.id.view in slot 4 of the bindings array; the other views are found
    // by their layout tags.
    sViewsWithIds.put(R.id.view, 4);
  }

  /**
   * Kept only so its tag can be cleared in the constructor; no binding block touches it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewTitleExpandedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5-slot array holds, by the casts below, the root layout at 0, the title at 1, the left
    // button at 2, the right button at 3 and the plain view at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewTitleExpandedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[2], (android.widget.ImageButton) bindings[3], (android.widget.TextView) bindings[1], (android.view.View) bindings[4]);
    this.button.setTag(null);
    this.button2.setTag(null);
    // The root layout has no public field in the superclass, so it is stored here before its tag
    // is cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The first pass reapplies every block, so both buttons are invisible until actions are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings includes bit 0x10, so this one bit makes every block run.
      mDirtyFlags = 0x10L;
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

  // variable ids: 5 pageTitle, 6 leftAction, 41 titleClickListener, 17 rightAction
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, and a value of the wrong type fails at its cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.pageTitle == variableId) {
      setPageTitle((java.lang.CharSequence) variable);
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
    // The value is stored before its bit is set, so any pass that sees the bit reads the new
    // value.
    this.mPageTitle = PageTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pageTitle);
    super.requestRebind();
  }

  @Override
  public void setLeftAction(@Nullable TitleView.TitleViewAction LeftAction) {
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
  public void setRightAction(@Nullable TitleView.TitleViewAction RightAction) {
    this.mRightAction = RightAction;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.rightAction);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this always returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the bits under the lock so changes made during binding schedule another
    // pass.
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

    // Mask 0x12 is the leftAction bit 0x2 plus 0x10. A null action leaves image 0 and gives
    // INVISIBLE, while a non-null one gives its drawable and VISIBLE.
    if ((dirtyFlags & 0x12L) != 0) {
      if (leftAction != null) {
        // read leftAction.drawable
        leftActionImage = leftAction.getDrawable();
      }
        // read leftAction != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        leftActionImageGONE1Invisible = ((leftAction != null) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
    // Mask 0x18 is the rightAction bit 0x8 plus 0x10, with the same null handling as the left
    // side.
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
      // The action doubles as the click listener, so clearing the action also clears the listener.
      this.button.setOnClickListener(leftAction);
      this.button.setVisibility(leftActionImageGONE1Invisible);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.button2.setImageResource(rightActionImage);
      this.button2.setOnClickListener(rightAction);
      this.button2.setVisibility(rightActionImageGONE1Invisible);
    }
    // Mask 0x14 is the titleClickListener bit 0x4 plus 0x10.
    if ((dirtyFlags & 0x14L) != 0) {

      this.title.setOnClickListener(titleClickListener);
    }
    // Mask 0x11 is the pageTitle bit 0x1 plus 0x10; a null title is passed through to
    // TextViewBindingAdapter.setText.
    if ((dirtyFlags & 0x11L) != 0) {

      TextViewBindingAdapter.setText(this.title, pageTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pageTitle
      flag 1 (0x2L): leftAction
      flag 2 (0x4L): titleClickListener
      flag 3 (0x8L): rightAction
      flag 4 (0x10L): null
  flag mapping end*/
}
