/*
 * Exposes the four views of the indeterminate-progress dialog layout as final fields and provides
 * static factories that inflate or bind that layout. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. Those twins hand off
 * to ViewDataBinding, which returns the binding for the layout id.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

public abstract class DialogIndeterminateProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameLayout;

  @NonNull
  public final ProgressBar image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Called by the generated subclass, which passes each view from its mapped array.
   * _localFieldCount is the number of observable objects that subclass tracks.
   */
  protected DialogIndeterminateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView frameLayout, ProgressBar image, TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_indeterminate_progress against root. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<DialogIndeterminateProgressBinding>inflateInternal(inflater, R.layout.dialog_indeterminate_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogIndeterminateProgressBinding>inflateInternal(inflater, R.layout.dialog_indeterminate_progress, null, false, component);
  }

  public static DialogIndeterminateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIndeterminateProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from dialog_indeterminate_progress; the cast narrows the base
    // return type.
    return (DialogIndeterminateProgressBinding)bind(component, view, R.layout.dialog_indeterminate_progress);
  }
}
