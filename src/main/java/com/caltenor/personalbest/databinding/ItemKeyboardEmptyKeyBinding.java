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
 * Typed access to item_keyboard_empty_key, a blank spacer in KeyboardView's bottom row; the
 * layout declares no variables, so there is no view model setter.
 */
public abstract class ItemKeyboardEmptyKeyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView key;

  protected ItemKeyboardEmptyKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
  }

  /**
   * root supplies layout params for the inflated view; with attachToRoot false the caller adds the
   * view to a parent itself.
   */
  @NonNull
  public static ItemKeyboardEmptyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemKeyboardEmptyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeyboardEmptyKeyBinding>inflateInternal(inflater, R.layout.item_keyboard_empty_key, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ItemKeyboardEmptyKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemKeyboardEmptyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyboardEmptyKeyBinding>inflateInternal(inflater, R.layout.item_keyboard_empty_key, null, false, component);
  }

  /**
   * The view must have been inflated from item_keyboard_empty_key, since the result is cast to
   * this type.
   */
  public static ItemKeyboardEmptyKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemKeyboardEmptyKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeyboardEmptyKeyBinding)bind(component, view, R.layout.item_keyboard_empty_key);
  }
}
