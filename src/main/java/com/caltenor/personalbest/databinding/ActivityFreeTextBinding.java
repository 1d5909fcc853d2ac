/*
 * Declares the views of the free text question layout as public final fields and offers static
 * ways to inflate that layout or bind an existing view to this binding type. The constructor
 * stores each view and registers the included correct answers binding as a child. A concrete
 * subclass supplies setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityFreeTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText answer;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Binding of an included layout rather than a plain view, which is why the constructor registers
   * it as a contained binding.
   */
  @NonNull
  public final ViewCorrectAnswersBinding correctAnswersLayout;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView scoreboard;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  /**
   * Holds the model given to setViewModel and is null until one is set.
   */
  @Bindable
  protected FreeTextQuestionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityFreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText answer, Button buttonStart, ConstraintLayout constraintLayout,
      ViewCorrectAnswersBinding correctAnswersLayout, Guideline guidelineTitleBottom,
      RepeaterView lives, ImageView playButton, ImageView scoreboard, TextView skip,
      TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswersLayout = correctAnswersLayout;
    // Registering the include as a contained binding links it to this one as its parent.
    setContainedBinding(this.correctAnswersLayout);
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lives = lives;
    this.playButton = playButton;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FreeTextQuestionViewModel viewModel);

  @Nullable
  public FreeTextQuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies the parent, and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static ActivityFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_free_text and returns the binding typed for that layout.
    return ViewDataBinding.<ActivityFreeTextBinding>inflateInternal(inflater, R.layout.activity_free_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached.
    return ViewDataBinding.<ActivityFreeTextBinding>inflateInternal(inflater, R.layout.activity_free_text, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_free_text instead of inflating a new one.
   */
  public static ActivityFreeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for activity_free_text is created, then casts the
    // result.
    return (ActivityFreeTextBinding)bind(component, view, R.layout.activity_free_text);
  }
}
