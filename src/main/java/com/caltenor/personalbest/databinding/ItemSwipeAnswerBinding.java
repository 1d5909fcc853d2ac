/*
 * Gives typed access to the swipe answer card's layout, play button and text view, and keeps the
 * AnswerViewModel last stored in mViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_swipe_answer layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.AnswerViewModel;

/**
 * Base type for item_swipe_answer, the answer card of the swipe games. The Impl subclass supplies
 * setViewModel and the view updates.
 */
public abstract class ItemSwipeAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView textView;

  /**
   * Marked bindable, so a property change notified for the view model reaches observers of this
   * binding. It is null until a model is set.
   */
  @Bindable
  protected AnswerViewModel mViewModel;

  protected ItemSwipeAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout, ImageView playButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.playButton = playButton;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable AnswerViewModel viewModel);

  /**
   * Returns the last model stored, or null if none has been set.
   */
  @Nullable
  public AnswerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSwipeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwipeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSwipeAnswerBinding>inflateInternal(inflater, R.layout.item_swipe_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwipeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwipeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated unattached and without parent layout parameters, so the
    // caller adds it to a container itself.
    return ViewDataBinding.<ItemSwipeAnswerBinding>inflateInternal(inflater, R.layout.item_swipe_answer, null, false, component);
  }

  public static ItemSwipeAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwipeAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_swipe_answer layout.
    return (ItemSwipeAnswerBinding)bind(component, view, R.layout.item_swipe_answer);
  }
}
