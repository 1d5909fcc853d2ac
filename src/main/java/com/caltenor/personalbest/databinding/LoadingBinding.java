/*
 * Abstract binding for the loading layout that exposes the DelayFrameLayout root and an inProgress
 * flag, which the subclass's setInProgress stores and applies. The static inflate and bind helpers
 * create or attach the binding for R.layout.loading. Each overload without a component falls back
 * to the default DataBindingComponent.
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

import uk.co.valleno.components.views.DelayFrameLayout;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final DelayFrameLayout loadingLayout;

  /**
   * Null until setInProgress is called; LoadingBindingImpl treats null as false and hides the
   * layout.
   */
  @Bindable
  protected Boolean mInProgress;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelayFrameLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
  }

  public abstract void setInProgress(@Nullable Boolean inProgress);

  @Nullable
  public Boolean getInProgress() {
    return mInProgress;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, null, false, component);
  }

  public static LoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.loading instead of inflating a new one.
    return (LoadingBinding)bind(component, view, R.layout.loading);
  }
}
