/*
 * Declares the binding type for the meaning recognition question layout: a public final field for
 * each view it exposes, the two included answer cards as child bindings, and a bindable
 * MeaningRecognitionViewModel. The generated subclass builds it from the inflated views and passes
 * them all to the constructor. The constructor stores them and registers the included bindings.
 * The static inflate and bind overloads without a component add DataBindingUtil's default
 * component, then end in inflateInternal or bind with
 * R.layout.activity_meaning_recognition_question.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.MeaningRecognitionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;

/**
 * Abstract so that the generated implementation, which knows the layout's expressions, supplies
 * setViewModel and the binding work.
 */
public abstract class ActivityMeaningRecognitionQuestionBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding classes rather than as views, so their inner
   * views are reached through them.
   */
  @NonNull
  public final ItemSwipeAnswerMeaningRecognitionBinding answer;

  @NonNull
  public final SwipeActionView answerContainer;

  /**
   * The listen card uses the general swipe answer binding, while answer has a type of its own.
   */
  @NonNull
  public final ItemSwipeAnswerBinding answerListen;

  @NonNull
  public final View answerSeparator;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScoreView correctAnswers;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final Guideline guidelineInstructionsLeft;

  @NonNull
  public final Guideline guidelineInstructionsRight;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final Guideline halfWayDown;

  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView instructions;

  @NonNull
  public final TextView instructionsLeft;

  @NonNull
  public final TextView instructionsRight;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  /**
   * Bindable, so a swap of the model can be announced with notifyPropertyChanged. It stays null
   * until setViewModel stores one.
   */
  @Bindable
  protected MeaningRecognitionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register through
   * updateRegistration.
   */
  protected ActivityMeaningRecognitionQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSwipeAnswerMeaningRecognitionBinding answer, SwipeActionView answerContainer,
      ItemSwipeAnswerBinding answerListen, View answerSeparator, Button buttonStart,
      ConstraintLayout constraintLayout, ScoreView correctAnswers, ImageView face,
      ViewFlipper flipper, Guideline guidelineInstructionsLeft,
      Guideline guidelineInstructionsRight, Guideline guidelineTitleBottom, Guideline halfWayDown,
      View imageView, ImageView instructions, TextView instructionsLeft,
      TextView instructionsRight, RepeaterView lives, TextView skip, TextView textView2,
      TimerView timerView, TitleView title) {
    // The base class records the root and sets up _localFieldCount listener slots before the
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    // Registers both included answer cards as children of this binding.
    setContainedBinding(this.answer);
    this.answerContainer = answerContainer;
    this.answerListen = answerListen;
    setContainedBinding(this.answerListen);
    this.answerSeparator = answerSeparator;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.face = face;
    this.flipper = flipper;
    this.guidelineInstructionsLeft = guidelineInstructionsLeft;
    this.guidelineInstructionsRight = guidelineInstructionsRight;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.halfWayDown = halfWayDown;
    this.imageView = imageView;
    this.instructions = instructions;
    this.instructionsLeft = instructionsLeft;
    this.instructionsRight = instructionsRight;
    this.lives = lives;
    this.skip = skip;
    this.textView2 = textView2;
    this.timerView = timerView;
    this.title = title;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and schedules a rebind. Null is
   * accepted and clears the bound values.
   */
  public abstract void setViewModel(@Nullable MeaningRecognitionViewModel viewModel);

  @Nullable
  public MeaningRecognitionViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityMeaningRecognitionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that is set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeaningRecognitionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id, so the layout and this class must
    // stay in step.
    return ViewDataBinding.<ActivityMeaningRecognitionQuestionBinding>inflateInternal(inflater, R.layout.activity_meaning_recognition_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeaningRecognitionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent. It adds the default component and reaches the overload that
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeaningRecognitionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root tag of the layout are not applied.
    return ViewDataBinding.<ActivityMeaningRecognitionQuestionBinding>inflateInternal(inflater, R.layout.activity_meaning_recognition_question, null, false, component);
  }

  public static ActivityMeaningRecognitionQuestionBinding bind(@NonNull View view) {
    // For a view that is already inflated. It adds the default component and delegates to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeaningRecognitionQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_meaning_recognition_question layout. Otherwise the cast or the
    // lookup by layout id fails.
    return (ActivityMeaningRecognitionQuestionBinding)bind(component, view, R.layout.activity_meaning_recognition_question);
  }
}
