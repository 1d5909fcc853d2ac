/*
 * Base binding for the item_swipe_answer_meaning_recognition layout, holding its text view and the
 * bound view model. A subclass supplies setViewModel. Each static inflate or bind overload without
 * a component passes the default component to the matching overload, and those hand the layout id
 * to the ViewDataBinding helpers.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.AnswerViewModel;

import me.grantland.widget.AutofitTextView;

/**
 * Base type for item_swipe_answer_meaning_recognition, which exposes only its autofit text view.
 */
public abstract class ItemSwipeAnswerMeaningRecognitionBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor.
   */
  @NonNull
  public final AutofitTextView textView;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it.
   */
  @Bindable
  protected AnswerViewModel mViewModel;

  protected ItemSwipeAnswerMeaningRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutofitTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable AnswerViewModel viewModel);

  @Nullable
  public AnswerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root as its child.
   */
  @NonNull
  public static ItemSwipeAnswerMeaningRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwipeAnswerMeaningRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwipeAnswerMeaningRecognitionBinding>inflateInternal(inflater, R.layout.item_swipe_answer_meaning_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwipeAnswerMeaningRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwipeAnswerMeaningRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemSwipeAnswerMeaningRecognitionBinding>inflateInternal(inflater, R.layout.item_swipe_answer_meaning_recognition, null, false, component);
  }

  public static ItemSwipeAnswerMeaningRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwipeAnswerMeaningRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_swipe_answer_meaning_recognition layout.
    return (ItemSwipeAnswerMeaningRecognitionBinding)bind(component, view, R.layout.item_swipe_answer_meaning_recognition);
  }
}
