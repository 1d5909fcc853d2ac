/*
 * Declares the typed binding for item_hangman_answer. The inflate overloads create the layout
 * through inflateInternal, the bind overloads wrap a root that is already inflated, and the letter
 * view model sits in a bindable field. Each overload that lacks a component looks up
 * DataBindingUtil's default and delegates to its deprecated counterpart, so every path reaches the
 * layout id through those deprecated forms.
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
import com.caltenor.personalbest.views.HangmanWordView;

/**
 * Base type for item_hangman_answer, one letter slot of the hangman answer. The root is the slot's
 * own text view, so there are no view fields.
 */
public abstract class ItemHangmanAnswerBinding extends ViewDataBinding {
  /**
   * The field is protected so the concrete binding's setViewModel can store it; it stays null
   * until a view model is set.
   */
  @Bindable
  protected HangmanWordView.LetterViewModel mViewModel;

  protected ItemHangmanAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The annotation allows null; what the slot then shows depends on the concrete binding.
   */
  public abstract void setViewModel(@Nullable HangmanWordView.LetterViewModel viewModel);

  @Nullable
  public HangmanWordView.LetterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHangmanAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHangmanAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemHangmanAnswerBinding>inflateInternal(inflater, R.layout.item_hangman_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHangmanAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHangmanAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHangmanAnswerBinding>inflateInternal(inflater, R.layout.item_hangman_answer, null, false, component);
  }

  public static ItemHangmanAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHangmanAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_hangman_answer layout.
    return (ItemHangmanAnswerBinding)bind(component, view, R.layout.item_hangman_answer);
  }
}
