/*
 * Binds the word-sets screen layout to a WordSetsViewModel. It holds a final reference to each
 * view of activity_word_sets and a bindable view model slot. The static inflate and bind methods
 * create instances from that layout through ViewDataBinding. A concrete subclass implements
 * setViewModel and the rebinding, while getViewModel only reads the stored field. There is no
 * nested binding, so the constructor only stores views.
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
import com.caltenor.personalbest.modules.question.WordSetsViewModel;
import com.caltenor.personalbest.views.FallingBubbleWordsView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityWordSetsBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerSentence;

  @NonNull
  public final View answerSeparator;

  @NonNull
  public final FallingBubbleWordsView answers;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScoreView correctAnswers;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final ImageView scoreboard;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TitleView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected WordSetsViewModel mViewModel;

  protected ActivityWordSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerSentence, View answerSeparator, FallingBubbleWordsView answers,
      Button buttonStart, ConstraintLayout constraintLayout, ScoreView correctAnswers,
      Guideline guidelineTitleBottom, RepeaterView lives, ImageView scoreboard, TextView skip,
      TitleView title) {
    // _localFieldCount is the number of observable slots the subclass may register; each view
    // field is assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSentence = answerSentence;
    this.answerSeparator = answerSeparator;
    this.answers = answers;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lives = lives;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WordSetsViewModel viewModel);

  @Nullable
  public WordSetsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_word_sets under root with the default component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityWordSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordSetsBinding>inflateInternal(inflater, R.layout.activity_word_sets, root, attachToRoot, component);
  }

  /**
   * Root-less variant: the layout is inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivityWordSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordSetsBinding>inflateInternal(inflater, R.layout.activity_word_sets, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_word_sets, using the default binding component.
   */
  public static ActivityWordSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordSetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordSetsBinding)bind(component, view, R.layout.activity_word_sets);
  }
}
