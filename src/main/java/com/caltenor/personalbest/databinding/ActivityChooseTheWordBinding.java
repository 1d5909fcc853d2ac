/*
 * Declares the typed binding for the choose-the-word screen: it holds one final reference to each
 * view in the activity_choose_the_word layout and the ChooseTheWordViewModel the screen displays.
 * The static inflate and bind methods create the view tree (or wrap an existing one) through
 * ViewDataBinding and return it as this type. The concrete subclass supplies setViewModel and the
 * actual view updates, so callers work only with this abstract type.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.caltenor.personalbest.modules.question.ChooseTheWordViewModel;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

/**
 * Callers get instances only from inflate or bind; the view fields are filled once in the
 * constructor and never reassigned.
 */
public abstract class ActivityChooseTheWordBinding extends ViewDataBinding {
  @NonNull
  public final View answerSeparator;

  @NonNull
  public final BubbleWordsView answers;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScoreView correctAnswers;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView scoreboard;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  /**
   * Holds the current view model; it is written only by the subclass's setViewModel and may be
   * null until one is set or after null is passed.
   */
  @Bindable
  protected ChooseTheWordViewModel mViewModel;

  /**
   * The view arguments come in the order the subclass pulls them from its mapped view array, and
   * _localFieldCount tells the base class how many observables it may track for this binding.
   */
  protected ActivityChooseTheWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View answerSeparator, BubbleWordsView answers, Button buttonStart,
      ConstraintLayout constraintLayout, ScoreView correctAnswers, Guideline guidelineTitleBottom,
      RepeaterView lives, TextView question, ImageView scoreboard, TextView skip,
      TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSeparator = answerSeparator;
    this.answers = answers;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lives = lives;
    this.question = question;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind, so views
   * refresh on the next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable ChooseTheWordViewModel viewModel);

  @Nullable
  public ChooseTheWordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseTheWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; passing attachToRoot true adds the inflated
    // tree to root, while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseTheWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked; it holds because inflateInternal builds the binding registered for
    // this layout resource.
    return (ActivityChooseTheWordBinding)ViewDataBinding.<ActivityChooseTheWordBinding>inflateInternal(inflater, R.layout.activity_choose_the_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseTheWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container; set them when
    // adding it to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseTheWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChooseTheWordBinding)ViewDataBinding.<ActivityChooseTheWordBinding>inflateInternal(inflater, R.layout.activity_choose_the_word, null, false, component);
  }

  public static ActivityChooseTheWordBinding bind(@NonNull View view) {
    // For a view already inflated from activity_choose_the_word; a view from another layout will
    // not yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseTheWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind, which looks up the binding class for the given
    // layout id and maps the views under the root.
    return (ActivityChooseTheWordBinding)bind(component, view, R.layout.activity_choose_the_word);
  }
}
