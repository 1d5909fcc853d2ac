/*
 * Declares typed, public references to the views of the activity_free_text_picture layout, plus
 * the FreeTextPictureQuestionViewModel they display. Instances are obtained through the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding and cast the result. A
 * concrete subclass supplies setViewModel and the binding logic, and the constructor receives each
 * view already located. The correct-answers area is a nested binding registered as contained, so
 * it rebinds with this one.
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
import com.caltenor.personalbest.modules.question.FreeTextPictureQuestionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

/**
 * Abstract so that only the layout-specific subclass decides how view-model values reach the
 * views.
 */
public abstract class ActivityFreeTextPictureBinding extends ViewDataBinding {
  @NonNull
  public final EditText answer;

  @NonNull
  public final Button buttonHint;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Binding of an included layout rather than a single view.
   */
  @NonNull
  public final ViewCorrectAnswersBinding correctAnswersLayout;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView scoreboard;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  @Bindable
  protected FreeTextPictureQuestionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the views
   * arrive in a fixed order that subclasses must match.
   */
  protected ActivityFreeTextPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText answer, Button buttonHint, Button buttonStart, ConstraintLayout constraintLayout,
      ViewCorrectAnswersBinding correctAnswersLayout, Guideline guidelineTitleBottom,
      RepeaterView lives, TextView question, ImageView questionImage, ImageView scoreboard,
      TextView skip, TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.buttonHint = buttonHint;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswersLayout = correctAnswersLayout;
    // Registering the nested binding makes its pending changes and invalidation follow this
    // binding.
    setContainedBinding(this.correctAnswersLayout);
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lives = lives;
    this.question = question;
    this.questionImage = questionImage;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FreeTextPictureQuestionViewModel viewModel);

  @Nullable
  public FreeTextPictureQuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityFreeTextPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeTextPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for
    // activity_free_text_picture.
    return (ActivityFreeTextPictureBinding)ViewDataBinding.<ActivityFreeTextPictureBinding>inflateInternal(inflater, R.layout.activity_free_text_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeTextPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeTextPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return (ActivityFreeTextPictureBinding)ViewDataBinding.<ActivityFreeTextPictureBinding>inflateInternal(inflater, R.layout.activity_free_text_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityFreeTextPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTextPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view and pick the matching binding class.
    return (ActivityFreeTextPictureBinding)bind(component, view, R.layout.activity_free_text_picture);
  }
}
