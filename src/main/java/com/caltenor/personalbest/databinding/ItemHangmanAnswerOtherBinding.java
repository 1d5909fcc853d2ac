package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

/**
 * Typed access to item_hangman_answer_other, a character of the hangman answer that is always
 * shown; the layout declares no variables, so there is no view model setter.
 */
public abstract class ItemHangmanAnswerOtherBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView letter;

  protected ItemHangmanAnswerOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView letter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letter = letter;
  }

  /**
   * root supplies layout params for the inflated view; with attachToRoot false the caller adds the
   * view to a parent itself.
   */
  @NonNull
  public static ItemHangmanAnswerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHangmanAnswerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHangmanAnswerOtherBinding>inflateInternal(inflater, R.layout.item_hangman_answer_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ItemHangmanAnswerOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHangmanAnswerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHangmanAnswerOtherBinding>inflateInternal(inflater, R.layout.item_hangman_answer_other, null, false, component);
  }

  /**
   * The view must have been inflated from item_hangman_answer_other, since the result is cast to
   * this type.
   */
  public static ItemHangmanAnswerOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHangmanAnswerOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHangmanAnswerOtherBinding)bind(component, view, R.layout.item_hangman_answer_other);
  }
}
