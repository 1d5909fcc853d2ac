/*
 * Declares the binding for the location question layout: final references to its views, including
 * the included correct-answers binding, and a bindable LocationQuestionViewModel that a concrete
 * subclass attaches through setViewModel. The static inflate and bind methods all resolve to
 * R.layout.activity_game_location, either inflating it or wrapping a view that already exists, and
 * use the default binding component when the caller passes none.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.LocationQuestionViewModel;
import com.caltenor.personalbest.views.LocationSentenceView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityGameLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewCorrectAnswersBinding correctAnswersLayout;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final ImageView scoreboard;

  @NonNull
  public final LocationSentenceView sentence;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView word;

  @NonNull
  public final FrameLayout wordFrame;

  /**
   * Read through getViewModel; only a subclass's setViewModel stores it.
   */
  @Bindable
  protected LocationQuestionViewModel mViewModel;

  /**
   * The subclass passes in the views it has mapped from the layout; _localFieldCount is how many
   * observable slots that subclass registers.
   */
  protected ActivityGameLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStart, ConstraintLayout constraintLayout,
      ViewCorrectAnswersBinding correctAnswersLayout, Guideline guidelineTitleBottom,
      RepeaterView lives, ImageView scoreboard, LocationSentenceView sentence, TextView skip,
      TimerView timerView, TitleView title, TextView word, FrameLayout wordFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswersLayout = correctAnswersLayout;
    // The included correct-answers binding is linked to this one as its container, so the two are
    // tied together.
    setContainedBinding(this.correctAnswersLayout);
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lives = lives;
    this.scoreboard = scoreboard;
    this.sentence = sentence;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
    this.word = word;
    this.wordFrame = wordFrame;
  }

  /**
   * A subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LocationQuestionViewModel viewModel);

  @Nullable
  public LocationQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGameLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // resulting binding as this type.
    return ViewDataBinding.<ActivityGameLocationBinding>inflateInternal(inflater, R.layout.activity_game_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and the caller has to add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityGameLocationBinding>inflateInternal(inflater, R.layout.activity_game_location, null, false, component);
  }

  public static ActivityGameLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view of this layout and casts it to this type.
    return (ActivityGameLocationBinding)bind(component, view, R.layout.activity_game_location);
  }
}
