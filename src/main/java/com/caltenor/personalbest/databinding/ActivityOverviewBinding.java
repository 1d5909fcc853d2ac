/*
 * Declares the views of the overview layout as final fields together with an OverviewViewModel
 * variable, and leaves setViewModel to a subclass. The static inflate methods inflate
 * R.layout.activity_overview and return its binding. The bind methods attach a binding to a view
 * that is already inflated. The overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.game.OverviewViewModel;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluebackground;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final LinearLayout gameModeContainer;

  @NonNull
  public final TextView gameModeTitle;

  @NonNull
  public final TextView gameTypeRubric;

  @NonNull
  public final TextView gameTypeTitle;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final Guideline halfWayDown;

  @NonNull
  public final SwitchCompat instructions;

  @NonNull
  public final TextView points;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TitleView title;

  @Bindable
  protected OverviewViewModel mViewModel;

  /**
   * The subclass passes the views it found in the layout, and _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected ActivityOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluebackground, ImageView gameImage, LinearLayout gameModeContainer,
      TextView gameModeTitle, TextView gameTypeRubric, TextView gameTypeTitle,
      Guideline guidelineTitleBottom, Guideline halfWayDown, SwitchCompat instructions,
      TextView points, Button startButton, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluebackground = bluebackground;
    this.gameImage = gameImage;
    this.gameModeContainer = gameModeContainer;
    this.gameModeTitle = gameModeTitle;
    this.gameTypeRubric = gameTypeRubric;
    this.gameTypeTitle = gameTypeTitle;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.halfWayDown = halfWayDown;
    this.instructions = instructions;
    this.points = points;
    this.startButton = startButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OverviewViewModel viewModel);

  @Nullable
  public OverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated under root and attached to it only when attachToRoot is true, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityOverviewBinding>inflateInternal(inflater, R.layout.activity_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityOverviewBinding>inflateInternal(inflater, R.layout.activity_overview, null, false, component);
  }

  public static ActivityOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_overview layout, or the binding lookup will not
    // match this type.
    return (ActivityOverviewBinding)bind(component, view, R.layout.activity_overview);
  }
}
