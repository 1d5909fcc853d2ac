/*
 * Declares the binding for R.layout.dialog_in_progress: four views exposed as final fields (an
 * ImageView named frameLayout, the message and title text views and a DonutProgress), with no
 * bindable variables. Every static inflate and bind factory resolves to that layout and returns
 * the concrete binding typed as this class.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.caltenor.personalbest.R;

public abstract class DialogInProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final TextView title;

  /**
   * Stores the views in the order the caller located them; there are no variables to initialise.
   */
  protected DialogInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frameLayout, TextView message, DonutProgress progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.message = message;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static DialogInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through with the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogInProgressBinding>inflateInternal(inflater, R.layout.dialog_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogInProgressBinding>inflateInternal(inflater, R.layout.dialog_in_progress, null, false, component);
  }

  public static DialogInProgressBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.dialog_in_progress.
    return (DialogInProgressBinding)bind(component, view, R.layout.dialog_in_progress);
  }
}
