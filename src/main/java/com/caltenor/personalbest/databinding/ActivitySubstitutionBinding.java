/*
 * Holds typed, final references to the views of the substitution question screen and to the
 * SubstitutionViewModel it displays. It also provides static factories that inflate the
 * activity_substitution layout or bind to a root that is already inflated. Each overload ends in a
 * single library call with that layout resource, and the overloads without a component use the
 * library default. The constructor stores the views without registering any child binding, and a
 * subclass supplies setViewModel.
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
import com.caltenor.personalbest.modules.question.SubstitutionViewModel;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivitySubstitutionBinding extends ViewDataBinding {
  @NonNull
  public final View answerSeparator;

  /**
   * This is a custom view for the answer options, held like the other views as a final, non-null
   * reference.
   */
  @NonNull
  public final BubbleWordsView answers;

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
  public final TextView question;

  @NonNull
  public final ImageView scoreboard;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  @Bindable
  protected SubstitutionViewModel mViewModel;

  /**
   * The views are located before this constructor runs, so it only stores them. None of them is an
   * included layout, so no setContainedBinding call is needed here.
   */
  protected ActivitySubstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View answerSeparator, BubbleWordsView answers, Button buttonStart,
      ConstraintLayout constraintLayout, ScoreView correctAnswers, Guideline guidelineTitleBottom,
      RepeaterView lives, TextView question, ImageView scoreboard, TextView skip,
      TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSeparator = answerSeparator;
    this.answers = answers;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lives = lives;
    this.question = question;
    this.scoreboard = scoreboard;
    this.skip = skip;
    this.timerView = timerView;
    this.title = title;
  }

  /**
   * The subclass implements this setter and decides how a new model is registered and when the
   * views are refreshed.
   */
  public abstract void setViewModel(@Nullable SubstitutionViewModel viewModel);

  @Nullable
  public SubstitutionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated tree is added
   * to root or only laid out against it.
   */
  @NonNull
  public static ActivitySubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. It hands the explicit component and this screen's layout resource to the
    // library.
    return ViewDataBinding.<ActivitySubstitutionBinding>inflateInternal(inflater, R.layout.activity_substitution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with a null parent and no attachment, so the layout root is not
   * laid out against any container.
   */
  @Deprecated
  @NonNull
  public static ActivitySubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubstitutionBinding>inflateInternal(inflater, R.layout.activity_substitution, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_substitution instead of creating new ones.
   */
  public static ActivitySubstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubstitutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class that belongs to this layout.
    return (ActivitySubstitutionBinding)bind(component, view, R.layout.activity_substitution);
  }
}
