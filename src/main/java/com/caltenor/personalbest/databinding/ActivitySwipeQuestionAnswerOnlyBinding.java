/*
 * Declares the fixed view references and the view model slot for the answer-only swipe question
 * layout, plus the ways to obtain a binding for it. The inflate overloads inflate
 * activity_swipe_question_answer_only, and bind attaches to a view tree already inflated from it.
 * Both go through ViewDataBinding, which produces the binding whose constructor fills these fields
 * and whose setViewModel stores the model. Every field is final and set once in the constructor,
 * so the references do not change for the binding's life.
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
import com.caltenor.personalbest.modules.question.SwipeQuestionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;

public abstract class ActivitySwipeQuestionAnswerOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ItemSwipeAnswerBinding answer;

  @NonNull
  public final SwipeActionView answerContainer;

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
  public final Guideline guidelineInstructionsLeft;

  @NonNull
  public final Guideline guidelineInstructionsRight;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final Guideline halfWayDown;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  @Bindable
  protected SwipeQuestionViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots a subclass registers. The other arguments arrive
   * already cast from the mapped view tree.
   */
  protected ActivitySwipeQuestionAnswerOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSwipeAnswerBinding answer, SwipeActionView answerContainer,
      View answerSeparator, Button buttonStart, ConstraintLayout constraintLayout,
      ScoreView correctAnswers, ImageView face, Guideline guidelineInstructionsLeft,
      Guideline guidelineInstructionsRight, Guideline guidelineTitleBottom, Guideline halfWayDown,
      ImageView imageView, RepeaterView lives, ImageView playButton, TextView textView2,
      TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    // Makes this binding the container of the answer binding so the two are bound together.
    setContainedBinding(this.answer);
    this.answerContainer = answerContainer;
    this.answerSeparator = answerSeparator;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.face = face;
    this.guidelineInstructionsLeft = guidelineInstructionsLeft;
    this.guidelineInstructionsRight = guidelineInstructionsRight;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.halfWayDown = halfWayDown;
    this.imageView = imageView;
    this.lives = lives;
    this.playButton = playButton;
    this.textView2 = textView2;
    this.timerView = timerView;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which also registers the model for change callbacks.
   */
  public abstract void setViewModel(@Nullable SwipeQuestionViewModel viewModel);

  @Nullable
  public SwipeQuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root and attachToRoot mean the same as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySwipeQuestionAnswerOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwipeQuestionAnswerOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwipeQuestionAnswerOnlyBinding>inflateInternal(inflater, R.layout.activity_swipe_question_answer_only, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivitySwipeQuestionAnswerOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwipeQuestionAnswerOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwipeQuestionAnswerOnlyBinding>inflateInternal(inflater, R.layout.activity_swipe_question_answer_only, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default binding component.
   */
  public static ActivitySwipeQuestionAnswerOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwipeQuestionAnswerOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySwipeQuestionAnswerOnlyBinding)bind(component, view, R.layout.activity_swipe_question_answer_only);
  }
}
