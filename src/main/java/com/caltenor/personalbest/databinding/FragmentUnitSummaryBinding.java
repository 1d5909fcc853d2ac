/*
 * Abstract binding for the fragment_unit_summary layout: it exposes the root FrameLayout, recycler
 * and title views and a bindable UnitSummaryViewModel, plus static factories that inflate the
 * layout or wrap an existing view. Overloads without a component forward DataBindingUtil's default
 * component to the ones that call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_unit_summary. The subclass implements setViewModel and decides when views
 * refresh.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.unit.UnitSummaryViewModel;
import com.caltenor.personalbest.views.TitleView;

public abstract class FragmentUnitSummaryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The layout's root view; the subclass takes it from slot 0.
   */
  @NonNull
  public final FrameLayout layoutUnitSummary;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView title;

  /**
   * Set only through the subclass's setViewModel, so it is null until a model is given.
   */
  @Bindable
  protected UnitSummaryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the base class tracks; the subclass passes
   * 5.
   */
  protected FragmentUnitSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutUnitSummary, RecyclerView recycler, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUnitSummary = layoutUnitSummary;
    this.recycler = recycler;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable UnitSummaryViewModel viewModel);

  @Nullable
  public UnitSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnitSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUnitSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentUnitSummaryBinding>inflateInternal(inflater, R.layout.fragment_unit_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUnitSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is not attached and has no parent layout params.
    return ViewDataBinding.<FragmentUnitSummaryBinding>inflateInternal(inflater, R.layout.fragment_unit_summary, null, false, component);
  }

  public static FragmentUnitSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUnitSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_unit_summary instead of inflating a new one.
    return (FragmentUnitSummaryBinding)bind(component, view, R.layout.fragment_unit_summary);
  }
}
