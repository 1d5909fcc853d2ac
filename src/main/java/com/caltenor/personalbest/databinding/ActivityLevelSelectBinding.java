/*
 * Declares the typed binding for the level-select screen: it exposes the recycler and title views
 * and holds the LevelSelectViewModel variable, while an implementing subclass supplies
 * setViewModel and the update logic. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the activity_level_select layout. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.levels.LevelSelectViewModel;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityLevelSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView title;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it.
   */
  @Bindable
  protected LevelSelectViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityLevelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LevelSelectViewModel viewModel);

  @Nullable
  public LevelSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityLevelSelectBinding>inflateInternal(inflater, R.layout.activity_level_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityLevelSelectBinding>inflateInternal(inflater, R.layout.activity_level_select, null, false, component);
  }

  public static ActivityLevelSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLevelSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_level_select.
    return (ActivityLevelSelectBinding)bind(component, view, R.layout.activity_level_select);
  }
}
