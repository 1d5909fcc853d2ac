/*
 * Base binding for the words-in-sentences layout: it holds final references to thirteen views and
 * the bound WordsInSentencesViewModel, and provides static factories that inflate or bind that
 * layout. A subclass supplies setViewModel and the logic that pushes view-model values into these
 * views. The factories without a component argument pass the default component from
 * DataBindingUtil to the deprecated overloads or to bind.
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
import com.caltenor.personalbest.modules.question.WordsInSentencesViewModel;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityWordsInSentencesBinding extends ViewDataBinding {
  @NonNull
  public final View answerSeparator;

  @NonNull
  public final BubbleWordsView answers;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScoreView correctAnswers;

  @NonNull
  public final Guideline guidelineScoreboard;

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

  @Bindable
  protected WordsInSentencesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; every view reference
   * is assigned once here and stays fixed.
   */
  protected ActivityWordsInSentencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View answerSeparator, BubbleWordsView answers, Button buttonStart,
      ConstraintLayout constraintLayout, ScoreView correctAnswers, Guideline guidelineScoreboard,
      Guideline guidelineTitleBottom, RepeaterView lives, ImageView playButton, ImageView scoreboard,
      TextView skip, TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSeparator = answerSeparator;
    this.answers = answers;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.guidelineScoreboard = guidelineScoreboard;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lives = lives;
    this.playButton = playButton;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
  }

  @Nullable
  public WordsInSentencesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WordsInSentencesViewModel viewModel);

  /**
   * Follows the LayoutInflater contract: root supplies layout parameters, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityWordsInSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsInSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_words_in_sentences and returns the binding created for that
    // layout.
    return ViewDataBinding.<ActivityWordsInSentencesBinding>inflateInternal(inflater, R.layout.activity_words_in_sentences, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordsInSentencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsInSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without layout parameters
    // from any parent.
    return ViewDataBinding.<ActivityWordsInSentencesBinding>inflateInternal(inflater, R.layout.activity_words_in_sentences, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityWordsInSentencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordsInSentencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (ActivityWordsInSentencesBinding)bind(component, view, R.layout.activity_words_in_sentences);
  }
}
