/*
 * Declares the view references and factory methods for the free-text memory screen, bound to a
 * FreeTextMemoryViewModel. The inflate overloads create the view tree from the
 * activity_free_text_memory layout, and the bind overloads attach to an already inflated view;
 * both go through the data binding library and return the concrete subclass. The subclass
 * implements setViewModel and the logic that pushes values into these views. The view fields are
 * final and are set once in the constructor.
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
import com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel;
import com.caltenor.personalbest.views.PersistentEditText2;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityFreeTextMemoryBinding extends ViewDataBinding {

  @NonNull
  public final View answerSeparator;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScoreView correctAnswers;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final PersistentEditText2 input;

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
  public final EditText translationInput;

  @NonNull
  public final TextView words;

  /**
   * Set by the subclass's setViewModel and read through getViewModel; it is null until a view
   * model is supplied.
   */
  @Bindable
  protected FreeTextMemoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views must be
   * passed in this parameter order.
   */
  protected ActivityFreeTextMemoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View answerSeparator, Button buttonStart, ConstraintLayout constraintLayout,
      ScoreView correctAnswers, Guideline guidelineTitleBottom, PersistentEditText2 input,
      RepeaterView lives, ImageView scoreboard, TextView skip, TimerView timerView, TitleView title,
      EditText translationInput, TextView words) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSeparator = answerSeparator;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.input = input;
    this.lives = lives;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
    this.translationInput = translationInput;
    this.words = words;
  }

  @Nullable
  public FreeTextMemoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FreeTextMemoryViewModel viewModel);

  /**
   * Inflates under an optional parent using the default binding component; attachToRoot decides
   * whether the new views are added to that parent.
   */
  @NonNull
  public static ActivityFreeTextMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityFreeTextMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeTextMemoryBinding>inflateInternal(inflater, R.layout.activity_free_text_memory, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so parent layout params are not applied.
   */
  @NonNull
  public static ActivityFreeTextMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTextMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeTextMemoryBinding>inflateInternal(inflater, R.layout.activity_free_text_memory, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityFreeTextMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTextMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreeTextMemoryBinding)bind(component, view, R.layout.activity_free_text_memory);
  }
}
