/*
 * Declares the typed views and view-model variable of the single-question layout, along with
 * static entry points that either inflate that layout or bind an existing view. Subclasses
 * implement setViewModel. The constructor receives views that are already located and cast, and it
 * registers the included correct-answers layout as a contained binding. The deprecated overloads
 * take an explicit binding component, while the others use DataBindingUtil's default component.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.SingleQuestionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This field is the binding of an included layout, not a plain view, which is why the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final ViewCorrectAnswersBinding correctAnswersLayout;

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
  public final TextSwitcher question;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  @Bindable
  protected SingleQuestionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerContainer, Button buttonStart, ConstraintLayout constraintLayout,
      ViewCorrectAnswersBinding correctAnswersLayout, Guideline guidelineTitleBottom,
      Guideline halfWayDown, ImageView imageView, RepeaterView lives, ImageView playButton,
      TextSwitcher question, TextView skip, TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswersLayout = correctAnswersLayout;
    // Registering it lets the included binding rebind and follow the lifecycle together with this
    // binding.
    setContainedBinding(this.correctAnswersLayout);
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.halfWayDown = halfWayDown;
    this.imageView = imageView;
    this.lives = lives;
    this.playButton = playButton;
    this.question = question;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SingleQuestionViewModel viewModel);

  @Nullable
  public SingleQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_question.
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
