/*
 * Holds typed, final references to every view of the sort-question screen layout and to the view
 * model it displays. It also offers static entry points that either inflate that layout or attach
 * to a root that is already inflated. Every inflate and bind overload funnels into one
 * data-binding library call with the same layout resource, and the overloads without a component
 * pass the library's default component. The view model setter is abstract, so the subclass decides
 * how a new model is registered and when the views refresh.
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
import com.caltenor.personalbest.modules.question.SortQuestionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;

/**
 * Concrete behaviour comes from ActivitySortQuestionBindingImpl. That class evaluates the layout's
 * expressions and implements setViewModel; this class only stores the views.
 */
public abstract class ActivitySortQuestionBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view. The constructor registers it as a
   * child, so it is invalidated and rebound together with this binding.
   */
  @NonNull
  public final ItemSwipeAnswerBinding answer;

  @NonNull
  public final SwipeActionView answerContainer;

  /**
   * This is a second included binding, kept beside answer and registered as a child in the same
   * way.
   */
  @NonNull
  public final ItemSwipeAnswerReadBinding answerPlain;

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

  @Bindable
  protected SortQuestionViewModel mViewModel;

  /**
   * The views arrive already located, so this constructor only stores them. _localFieldCount is
   * the number of observable slots the subclass can register change listeners in.
   */
  protected ActivitySortQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSwipeAnswerBinding answer, SwipeActionView answerContainer,
      ItemSwipeAnswerReadBinding answerPlain, View answerSeparator, Button buttonStart,
      ConstraintLayout constraintLayout, ScoreView correctAnswers, ImageView face,
      ViewFlipper flipper, Guideline guidelineInstructionsLeft,
      Guideline guidelineInstructionsRight, Guideline guidelineTitleBottom, Guideline halfWayDown,
      ImageView imageView, ImageView instructions, TextView instructionsLeft,
      TextView instructionsRight, RepeaterView lives, TextView skip, TimerView timerView,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    // Making the included binding a child ties its rebinding and lifecycle to this one. Without
    // this call, its own pending expressions would not run with the parent's.
    setContainedBinding(this.answer);
    this.answerContainer = answerContainer;
    this.answerPlain = answerPlain;
    setContainedBinding(this.answerPlain);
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
    this.timerView = timerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SortQuestionViewModel viewModel);

  @Nullable
  public SortQuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated views are added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivitySortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. It passes an explicit component straight to the library together with
    // this screen's layout resource.
    return ViewDataBinding.<ActivitySortQuestionBinding>inflateInternal(inflater, R.layout.activity_sort_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySortQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySortQuestionBinding>inflateInternal(inflater, R.layout.activity_sort_question, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_sort_question rather than inflating
   * a new one.
   */
  public static ActivitySortQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type that belongs to this layout
    // resource.
    return (ActivitySortQuestionBinding)bind(component, view, R.layout.activity_sort_question);
  }
}
