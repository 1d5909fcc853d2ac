/*
 * Declares the typed view handles and the single bindable view-model variable for the
 * activity_anagram layout. A concrete subclass supplies setViewModel. The static inflate and bind
 * methods either create the layout or attach to a view already built from it. The overloads
 * without a component argument pass DataBindingUtil's default component. The overloads without a
 * parent inflate with a null root and attachToRoot false. The constructor receives every view and
 * stores it in a final field. The nested answer binding is also registered as a contained binding,
 * so it is treated as part of this one.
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
import com.caltenor.personalbest.modules.question.AnagramViewModel;
import com.caltenor.personalbest.views.AnagramLettersView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;

public abstract class ActivityAnagramBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final ItemSwipeAnswerBinding answer;

  @NonNull
  public final SwipeActionView answerContainer;

  @NonNull
  public final View answerSeparator;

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
  public final ImageView face;

  @NonNull
  public final Guideline guidelineButtonLeft;

  @NonNull
  public final Guideline guidelineButtonRight;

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
  public final AnagramLettersView letters;

  @NonNull
  public final RepeaterView lives;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TitleView title;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected AnagramViewModel mViewModel;

  /**
   * The third argument is how many observables the subclass can track at once, counted by local
   * field id.
   */
  protected ActivityAnagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSwipeAnswerBinding answer, SwipeActionView answerContainer, View answerSeparator,
      Button buttonHint, Button buttonReset, Button buttonStart, ConstraintLayout constraintLayout,
      ScoreView correctAnswers, ImageView face, Guideline guidelineButtonLeft,
      Guideline guidelineButtonRight, Guideline guidelineInstructionsLeft,
      Guideline guidelineInstructionsRight, Guideline guidelineTitleBottom, Guideline halfWayDown,
      ImageView imageView, AnagramLettersView letters, RepeaterView lives, TextView skip,
      TextView textView2, TimerView timerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    // Registers the included binding as a child of this binding, so it is linked to this one
    // rather than standing alone.
    setContainedBinding(this.answer);
    this.answerContainer = answerContainer;
    this.answerSeparator = answerSeparator;
    this.buttonHint = buttonHint;
    this.buttonReset = buttonReset;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
    this.correctAnswers = correctAnswers;
    this.face = face;
    this.guidelineButtonLeft = guidelineButtonLeft;
    this.guidelineButtonRight = guidelineButtonRight;
    this.guidelineInstructionsLeft = guidelineInstructionsLeft;
    this.guidelineInstructionsRight = guidelineInstructionsRight;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.halfWayDown = halfWayDown;
    this.imageView = imageView;
    this.letters = letters;
    this.lives = lives;
    this.skip = skip;
    this.textView2 = textView2;
    this.timerView = timerView;
    this.title = title;
  }

  /**
   * Implementations must also register the model for change tracking and schedule a rebind;
   * assigning the field alone would not refresh the views.
   */
  public abstract void setViewModel(@Nullable AnagramViewModel viewModel);

  @Nullable
  public AnagramViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAnagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any binding adapters set there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout takes layout params from root but is not added to it.
    return ViewDataBinding.<ActivityAnagramBinding>inflateInternal(inflater, R.layout.activity_anagram, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivityAnagramBinding>inflateInternal(inflater, R.layout.activity_anagram, null, false, component);
  }

  public static ActivityAnagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnagramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_anagram; the layout id is passed so the matching binding
    // class is chosen.
    return (ActivityAnagramBinding)bind(component, view, R.layout.activity_anagram);
  }
}
