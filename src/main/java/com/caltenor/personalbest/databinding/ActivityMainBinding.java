/*
 * Declares the main screen's binding type: public final references to the container and the four
 * navigation views, a bindable MainViewModel, and static inflate and bind factories. The
 * constructor only stores the views that the generated subclass hands it. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one, and those resolve
 * R.layout.activity_main.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.main.MainViewModel;

/**
 * Base for the main screen binding: the tab container and the four bottom buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView navigationInfo;

  @NonNull
  public final TextView navigationProfile;

  @NonNull
  public final TextView navigationProgress;

  @NonNull
  public final TextView navigationUnits;

  /**
   * Filled by the subclass's setViewModel. getViewModel returns it as it is, which is null before
   * any set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView navigationInfo, TextView navigationProfile,
      TextView navigationProgress, TextView navigationUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigationInfo = navigationInfo;
    this.navigationProfile = navigationProfile;
    this.navigationProgress = navigationProgress;
    this.navigationUnits = navigationUnits;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and builds the matching binding. The type argument
    // assumes that binding is an ActivityMainBinding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
