/*
 * Abstract data binding for the order-the-words activity layout. It holds each bound view as a
 * final field and keeps the bound OrderTheWordsViewModel. Static inflate and bind entry points all
 * resolve to R.layout.activity_order_the_words. Subclasses supply setViewModel and the binding
 * logic; the protected constructor only stores the views it is given.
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
import com.caltenor.personalbest.modules.question.OrderTheWordsViewModel;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityOrderTheWordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerSentence;

  @NonNull
  public final View answerSeparator;

  @NonNull
  public final BubbleWordsView answers;

  @NonNull
  public final Button buttonHint;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScoreView correctAnswers;

  @NonNull
  public final Guideline guidelineButtonLeft;

  @NonNull
  public final Guideline guidelineButtonRight;

  @NonNull
  public final Guideline guidelineTitleBottom;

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

  @Bindable
  protected OrderTheWordsViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable registration slots to allocate; each view
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityOrderTheWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerSentence, View answerSeparator, BubbleWordsView answers, Button buttonHint,
      Button buttonReset, Button buttonStart, ConstraintLayout constraintLayout,
      ScoreView correctAnswers, Guideline guidelineButtonLeft, Guideline guidelineButtonRight,
      Guideline guidelineTitleBottom, RepeaterView lives, ImageView scoreboard, TextView skip,
      TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSentence = answerSentence;
    this.answerSeparator = answerSeparator;
    this.answers = answers;
    this.buttonHint = buttonHint;
    this.buttonReset = buttonReset;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.guidelineButtonLeft = guidelineButtonLeft;
    this.guidelineButtonRight = guidelineButtonRight;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lives = lives;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OrderTheWordsViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public OrderTheWordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderTheWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderTheWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout for root, attaching it only when attachToRoot is true, and returns the
    // binding for the new view tree.
    return ViewDataBinding.<ActivityOrderTheWordsBinding>inflateInternal(inflater, R.layout.activity_order_the_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTheWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderTheWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityOrderTheWordsBinding>inflateInternal(inflater, R.layout.activity_order_the_words, null, false, component);
  }

  public static ActivityOrderTheWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTheWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // activity_order_the_words.
    return (ActivityOrderTheWordsBinding)bind(component, view, R.layout.activity_order_the_words);
  }
}
