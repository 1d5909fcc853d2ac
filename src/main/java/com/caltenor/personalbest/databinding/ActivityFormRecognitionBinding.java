/*
 * Declares the typed binding for the form-recognition screen: one final reference to each view in
 * the activity_form_recognition layout, plus the FormRecognitionViewModel being shown. The answer
 * slot is itself a binding for an included item layout rather than a plain view. The static
 * inflate and bind methods create or wrap the view tree through ViewDataBinding, and a subclass
 * supplies setViewModel and the view updates.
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
import com.caltenor.personalbest.modules.question.FormRecognitionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;

public abstract class ActivityFormRecognitionBinding extends ViewDataBinding {
  /**
   * Binding of the included swipe answer layout; its views are reached through it rather than as
   * direct fields of this class.
   */
  @NonNull
  public final ItemSwipeAnswerReadBinding answer;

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
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  /**
   * Current view model, written only by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected FormRecognitionViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass unpacks its mapped view array;
   * _localFieldCount is the number of observables the base class may track.
   */
  protected ActivityFormRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSwipeAnswerReadBinding answer, SwipeActionView answerContainer,
      View answerSeparator, Button buttonStart, ConstraintLayout constraintLayout,
      ScoreView correctAnswers, ImageView face, Guideline guidelineInstructionsLeft,
      Guideline guidelineInstructionsRight, Guideline guidelineTitleBottom, Guideline halfWayDown,
      ImageView imageView, ImageView instructions, TextView instructionsLeft,
      TextView instructionsRight, RepeaterView lives, TextView skip, TimerView timerView,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    // Registering the included answer binding as contained means its rebinds are scheduled through
    // this binding instead of on their own.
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
    this.instructions = instructions;
    this.instructionsLeft = instructionsLeft;
    this.instructionsRight = instructionsRight;
    this.lives = lives;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, so the views update on a
   * later pass rather than during the call.
   */
  public abstract void setViewModel(@Nullable FormRecognitionViewModel viewModel);

  @Nullable
  public FormRecognitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFormRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false, root only supplies layout
    // parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for the
    // activity_form_recognition layout.
    return (ActivityFormRecognitionBinding)ViewDataBinding.<ActivityFormRecognitionBinding>inflateInternal(inflater, R.layout.activity_form_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return (ActivityFormRecognitionBinding)ViewDataBinding.<ActivityFormRecognitionBinding>inflateInternal(inflater, R.layout.activity_form_recognition, null, false, component);
  }

  public static ActivityFormRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind for an already inflated
    // activity_form_recognition tree; a view from another layout will not produce this type.
    return (ActivityFormRecognitionBinding)bind(component, view, R.layout.activity_form_recognition);
  }
}
