/*
 * Gives Java code typed access to the views of the fragment_progress layout and to a progress view
 * model. The abstract class keeps one final field per view, set once by its constructor, plus a
 * bindable slot for the view model. Callers get an instance in one of two ways: an inflate
 * overload builds a new view tree, or bind attaches to a view that is already inflated. The
 * overloads without a component pass on DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel, and getViewModel returns the protected field that only subclasses can
 * assign.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.caltenor.personalbest.modules.progress.ProgressViewModel;
import com.caltenor.personalbest.views.BadgedImageView;
import com.caltenor.personalbest.views.ProgressCircle;
import com.caltenor.personalbest.views.TitleView;

/**
 * Abstract, so instances come only from a subclass, reached through the static inflate and bind
 * methods below.
 */
public abstract class FragmentProgressBinding extends ViewDataBinding {
  /**
   * Each view field below is final, marked non-null, and assigned exactly once in the constructor,
   * so callers can read it without a null check once a binding exists.
   */
  @NonNull
  public final BadgedImageView awardBronze;

  @NonNull
  public final BadgedImageView awardGold;

  @NonNull
  public final BadgedImageView awardSilver;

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

  @NonNull
  public final ImageView bluebackground;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final Guideline circlesLeft;

  @NonNull
  public final ImageView greyBar;

  @NonNull
  public final ImageView greyBar2;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guidelineTrophyLeft;

  @NonNull
  public final Guideline guidelineTrophyRight;

  @NonNull
  public final TextView personalBest;

  @NonNull
  public final TextView personalBestLabel;

  @NonNull
  public final ProgressCircle progressGames;

  @NonNull
  public final TextView progressGamesLabel;

  @NonNull
  public final ProgressCircle progressQuestions;

  @NonNull
  public final TextView progressQuestionsLabel;

  @NonNull
  public final ProgressCircle progressTopics;

  @NonNull
  public final TextView progressTopicsLabel;

  @NonNull
  public final ProgressCircle progressUnits;

  @NonNull
  public final TextView progressUnitsLabel;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView todaysPoints;

  @NonNull
  public final TextView todaysPointsLabel;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final TextView totalPointsLabel;

  @NonNull
  public final LinearLayout trophies;

  @Bindable
  protected ProgressViewModel mViewModel;

  protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgedImageView awardBronze, BadgedImageView awardGold, BadgedImageView awardSilver,
      ImageButton badgeAdventurer, ImageButton badgeExplorer, ImageButton badgeImprover,
      ImageButton badgeReviewer, ImageButton badgeStarPerformer, ImageView bluebackground,
      LineChart chart, Guideline circlesLeft, ImageView greyBar, ImageView greyBar2,
      Guideline guide1, Guideline guidelineTrophyLeft, Guideline guidelineTrophyRight,
      TextView personalBest, TextView personalBestLabel, ProgressCircle progressGames,
      TextView progressGamesLabel, ProgressCircle progressQuestions,
      TextView progressQuestionsLabel, ProgressCircle progressTopics, TextView progressTopicsLabel,
      ProgressCircle progressUnits, TextView progressUnitsLabel, TitleView title,
      TextView todaysPoints, TextView todaysPointsLabel, TextView totalPoints,
      TextView totalPointsLabel, LinearLayout trophies) {
    // Java requires the super call first; it records the component, the root view and the number
    // of locally observed fields before the view references are copied in.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBronze = awardBronze;
    this.awardGold = awardGold;
    this.awardSilver = awardSilver;
    this.badgeAdventurer = badgeAdventurer;
    this.badgeExplorer = badgeExplorer;
    this.badgeImprover = badgeImprover;
    this.badgeReviewer = badgeReviewer;
    this.badgeStarPerformer = badgeStarPerformer;
    this.bluebackground = bluebackground;
    this.chart = chart;
    this.circlesLeft = circlesLeft;
    this.greyBar = greyBar;
    this.greyBar2 = greyBar2;
    this.guide1 = guide1;
    this.guidelineTrophyLeft = guidelineTrophyLeft;
    this.guidelineTrophyRight = guidelineTrophyRight;
    this.personalBest = personalBest;
    this.personalBestLabel = personalBestLabel;
    this.progressGames = progressGames;
    this.progressGamesLabel = progressGamesLabel;
    this.progressQuestions = progressQuestions;
    this.progressQuestionsLabel = progressQuestionsLabel;
    this.progressTopics = progressTopics;
    this.progressTopicsLabel = progressTopicsLabel;
    this.progressUnits = progressUnits;
    this.progressUnitsLabel = progressUnitsLabel;
    this.title = title;
    this.todaysPoints = todaysPoints;
    this.todaysPointsLabel = todaysPointsLabel;
    this.totalPoints = totalPoints;
    this.totalPointsLabel = totalPointsLabel;
    this.trophies = trophies;
  }

  /**
   * The subclass decides how the model reaches the views; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    // Can return null when no model has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the caller's arguments unchanged to the four-argument overload, adding
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_progress and returns the binding typed by the explicit
    // type argument. If root is given and attachToRoot is false, the new view is not added to
    // root.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which then inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is inflated detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  public static FragmentProgressBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the layout id so it can resolve the binding for
    // fragment_progress; it returns a ViewDataBinding, hence the cast to this type.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }
}
