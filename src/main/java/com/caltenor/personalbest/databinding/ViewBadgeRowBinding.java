/*
 * Abstract binding for the badge row layout that exposes five badge ImageButtons and a
 * BadgeRowViewModel, which the subclass's setViewModel stores and applies. The static inflate and
 * bind helpers create or attach the binding for R.layout.view_badge_row. Each overload without a
 * component passes the default DataBindingComponent.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

public abstract class ViewBadgeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton badgeAdventurer;

  @NonNull
  public final ImageButton badgeExplorer;

  @NonNull
  public final ImageButton badgeImprover;

  @NonNull
  public final ImageButton badgeReviewer;

  @NonNull
  public final ImageButton badgeStarPerformer;

  @Bindable
  protected com.caltenor.personalbest.views.BadgeViewModel.BadgeRowViewModel mViewModel;

  /**
   * The five buttons arrive already located in the inflated view; the constructor only stores
   * them.
   */
  protected ViewBadgeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton badgeAdventurer, ImageButton badgeExplorer, ImageButton badgeImprover,
      ImageButton badgeReviewer, ImageButton badgeStarPerformer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeAdventurer = badgeAdventurer;
    this.badgeExplorer = badgeExplorer;
    this.badgeImprover = badgeImprover;
    this.badgeReviewer = badgeReviewer;
    this.badgeStarPerformer = badgeStarPerformer;
  }

  public abstract void setViewModel(@Nullable com.caltenor.personalbest.views.BadgeViewModel.BadgeRowViewModel viewModel);

  @Nullable
  public com.caltenor.personalbest.views.BadgeViewModel.BadgeRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBadgeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBadgeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ViewBadgeRowBinding>inflateInternal(inflater, R.layout.view_badge_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBadgeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBadgeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBadgeRowBinding>inflateInternal(inflater, R.layout.view_badge_row, null, false, component);
  }

  public static ViewBadgeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBadgeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.view_badge_row instead of inflating a new
    // one.
    return (ViewBadgeRowBinding)bind(component, view, R.layout.view_badge_row);
  }
}
