/*
 * Gives callers a typed entry point for item_answer. The inflate and bind overloads resolve the
 * layout through ViewDataBinding and cast the result. The answer view model is held in a bindable
 * field that the concrete binding sets. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated forms, which take it as Object.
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
import com.caltenor.personalbest.modules.question.SingleQuestionViewModel;

/**
 * Base type for item_answer, one answer row of the single-choice game. The root is the answer's
 * own text view, so there are no view fields.
 */
public abstract class ItemAnswerBinding extends ViewDataBinding {
  /**
   * This is null until setViewModel runs; ItemAnswerBindingImpl writes it there before it marks
   * the binding dirty.
   */
  @Bindable
  protected SingleQuestionViewModel.AnswerViewModel mViewModel;

  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemAnswerBindingImpl this also notifies BR.viewModel and requests a rebind, so the title
   * and click listener refresh on the next binding pass.
   */
  public abstract void setViewModel(@Nullable SingleQuestionViewModel.AnswerViewModel viewModel);

  @Nullable
  public SingleQuestionViewModel.AnswerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the row to its container.
   */
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_answer layout.
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
