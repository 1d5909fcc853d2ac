/*
 * Declares the typed binding for the summary screen. It holds final references to the layout's
 * views, filled once by the constructor from a subclass, plus the current SummaryViewModel. Its
 * static inflate and bind methods create or attach the binding for layout activity_summary. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which then hands off to ViewDataBinding. setViewModel is left abstract for a
 * subclass, which is where the dirty-flag and view-update work happens.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.game.SummaryViewModel;
import com.caltenor.personalbest.views.ProgressCircle;
import com.caltenor.personalbest.views.TitleView;

/**
 * The fields are public and final, so callers can reach each view directly without looking up ids.
 */
public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluebackground;

  @NonNull
  public final LinearLayout bonusesContainer;

  @NonNull
  public final TextView bonusesLabel;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final Guideline halfWayDown;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final ProgressCircle progressWithRetry;

  @NonNull
  public final Button returnToUnit;

  @NonNull
  public final TitleView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected SummaryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass needs, and it is passed through
   * to ViewDataBinding.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluebackground, LinearLayout bonusesContainer, TextView bonusesLabel,
      LineChart chart, Guideline guidelineTitleBottom, Guideline halfWayDown, TextView points,
      TextView pointsLabel, ProgressCircle progressWithRetry, Button returnToUnit,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluebackground = bluebackground;
    this.bonusesContainer = bonusesContainer;
    this.bonusesLabel = bonusesLabel;
    this.chart = chart;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.halfWayDown = halfWayDown;
    this.points = points;
    this.pointsLabel = pointsLabel;
    this.progressWithRetry = progressWithRetry;
    this.returnToUnit = returnToUnit;
    this.title = title;
  }

  /**
   * A subclass has to store the value in mViewModel and schedule a rebind, so that views follow
   * the new model.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_summary and returns its binding with this type.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left detached and must be added by
    // the caller.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  public static ActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching activity_summary. The view must come from that
    // layout.
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
