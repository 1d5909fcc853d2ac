package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltenor.personalbest.R;

/**
 * Base for a falling word bubble: the word's text and the pop animation over it. The layout has
 * two roots and no variables.
 */
public abstract class FallingWordBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView text;

  protected FallingWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.text = text;
  }

  @NonNull
  public static FallingWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FallingWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FallingWordBinding>inflateInternal(inflater, R.layout.falling_word, root, attachToRoot, component);
  }

  @NonNull
  public static FallingWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FallingWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FallingWordBinding>inflateInternal(inflater, R.layout.falling_word, null, false, component);
  }

  public static FallingWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FallingWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FallingWordBinding)bind(component, view, R.layout.falling_word);
  }
}
