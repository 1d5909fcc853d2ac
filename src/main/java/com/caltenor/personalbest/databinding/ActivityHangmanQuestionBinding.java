/*
 * Declares the view fields and view-model slot of a hangman-question screen binding, together with
 * the static entry points that create one. The constructor receives views that were already looked
 * up and stores them; the included correct-answers binding is registered as contained, so it is
 * tied to this binding. getViewModel returns mViewModel, so the subclass's setViewModel has to
 * store into that field. Every inflate and bind variant ends in the base class with the same
 * layout resource.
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
import com.caltenor.personalbest.modules.question.HangmanQuestionViewModel;
import com.caltenor.personalbest.views.HangmanView;
import com.caltenor.personalbest.views.HangmanWordView;
import com.caltenor.personalbest.views.KeyboardView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityHangmanQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewCorrectAnswersBinding correctAnswersLayout;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final HangmanView hangman;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final ImageView scoreboard;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final HangmanWordView word;

  /**
   * Read by getViewModel and null until a view model is stored.
   */
  @Bindable
  protected HangmanQuestionViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of objects a subclass will observe; each
   * view argument is stored exactly as passed.
   */
  protected ActivityHangmanQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStart, ConstraintLayout constraintLayout,
      ViewCorrectAnswersBinding correctAnswersLayout, Guideline guidelineTitleBottom,
      HangmanView hangman, KeyboardView keyboard, RepeaterView lives, ImageView scoreboard,
      TextView skip, TimerView timerView, TitleView title, HangmanWordView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswersLayout = correctAnswersLayout;
    // Registering the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.correctAnswersLayout);
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.hangman = hangman;
    this.keyboard = keyboard;
    this.lives = lives;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
    this.word = word;
  }

  public abstract void setViewModel(@Nullable HangmanQuestionViewModel viewModel);

  @Nullable
  public HangmanQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHangmanQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHangmanQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityHangmanQuestionBinding>inflateInternal(inflater, R.layout.activity_hangman_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHangmanQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHangmanQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityHangmanQuestionBinding>inflateInternal(inflater, R.layout.activity_hangman_question, null, false, component);
  }

  public static ActivityHangmanQuestionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHangmanQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (ActivityHangmanQuestionBinding)bind(component, view, R.layout.activity_hangman_question);
  }
}
