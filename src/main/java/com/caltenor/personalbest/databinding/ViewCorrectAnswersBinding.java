/*
 * Abstract binding for the correct-answers layout that exposes a separator view and a ScoreView,
 * plus three int variables: total answers, progress and visibility. The subclass's setters store
 * the values that the getters here return. The static inflate and bind helpers create or attach
 * the binding for R.layout.view_correct_answers, using the default DataBindingComponent when none
 * is passed.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.views.ScoreView;

public abstract class ViewCorrectAnswersBinding extends ViewDataBinding {
  @NonNull
  public final View answerSeparator;

  @NonNull
  public final ScoreView correctAnswers;

  /**
   * The three int variables hold 0 until their setters run, so each getter returns 0 before then.
   */
  @Bindable
  protected int mTotalAnswers;

  @Bindable
  protected int mProgress;

  @Bindable
  protected int mVisibility;

  protected ViewCorrectAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View answerSeparator, ScoreView correctAnswers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSeparator = answerSeparator;
    this.correctAnswers = correctAnswers;
  }

  public abstract void setTotalAnswers(int totalAnswers);

  public abstract void setProgress(int progress);

  /**
   * Sets the bound visibility variable; it is a separate method from View.setVisibility on the
   * root view.
   */
  public abstract void setVisibility(int visibility);

  public int getTotalAnswers() {
    return mTotalAnswers;
  }

  public int getProgress() {
    return mProgress;
  }

  public int getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ViewCorrectAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCorrectAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCorrectAnswersBinding>inflateInternal(inflater, R.layout.view_correct_answers, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCorrectAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCorrectAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ViewCorrectAnswersBinding>inflateInternal(inflater, R.layout.view_correct_answers, null, false, component);
  }

  public static ViewCorrectAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCorrectAnswersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.view_correct_answers instead of inflating a new
    // one.
    return (ViewCorrectAnswersBinding)bind(component, view, R.layout.view_correct_answers);
  }
}
