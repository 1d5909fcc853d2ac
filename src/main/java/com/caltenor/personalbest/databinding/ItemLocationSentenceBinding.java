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
 * One text part of a location sentence; the root is the sentence TextView itself.
 */
public abstract class ItemLocationSentenceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView sentence;

  protected ItemLocationSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sentence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentence = sentence;
  }

  /**
   * root supplies layout params for the inflated view; with attachToRoot false the caller adds the
   * view to a parent itself.
   */
  @NonNull
  public static ItemLocationSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLocationSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationSentenceBinding>inflateInternal(inflater, R.layout.item_location_sentence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ItemLocationSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLocationSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationSentenceBinding>inflateInternal(inflater, R.layout.item_location_sentence, null, false, component);
  }

  /**
   * The view must have been inflated from item_location_sentence, since the result is cast to this
   * type.
   */
  public static ItemLocationSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLocationSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationSentenceBinding)bind(component, view, R.layout.item_location_sentence);
  }
}
