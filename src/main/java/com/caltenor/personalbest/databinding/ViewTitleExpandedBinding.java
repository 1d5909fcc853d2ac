/*
 * Declares the binding for the expanded title layout. It exposes the title, two image buttons and
 * one plain view as final fields and holds four bindable values: a page title, left and right
 * actions and a title click listener. Getters return the stored values, and the setters are
 * abstract so the implementing class can mark the values dirty and rebind. The static inflate and
 * bind methods create or attach a binding for R.layout.view_title_expanded through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.views.TitleView;

public abstract class ViewTitleExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * These protected fields are written only by the subclass setters; the getters below read them
   * directly and trigger no binding.
   */
  @Bindable
  protected CharSequence mPageTitle;

  @Bindable
  protected TitleView.TitleViewAction mLeftAction;

  @Bindable
  protected View.OnClickListener mTitleClickListener;

  @Bindable
  protected TitleView.TitleViewAction mRightAction;

  /**
   * The views are supplied already resolved from the layout, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ViewTitleExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, ImageButton button2, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.title = title;
    this.view = view;
  }

  public abstract void setPageTitle(@Nullable CharSequence pageTitle);

  @Nullable
  public CharSequence getPageTitle() {
    return mPageTitle;
  }

  public abstract void setLeftAction(@Nullable TitleView.TitleViewAction leftAction);

  @Nullable
  public TitleView.TitleViewAction getLeftAction() {
    return mLeftAction;
  }

  public abstract void setTitleClickListener(@Nullable View.OnClickListener titleClickListener);

  @Nullable
  public View.OnClickListener getTitleClickListener() {
    return mTitleClickListener;
  }

  public abstract void setRightAction(@Nullable TitleView.TitleViewAction rightAction);

  @Nullable
  public TitleView.TitleViewAction getRightAction() {
    return mRightAction;
  }

  @NonNull
  public static ViewTitleExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewTitleExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_title_expanded; root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<ViewTitleExpandedBinding>inflateInternal(inflater, R.layout.view_title_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewTitleExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<ViewTitleExpandedBinding>inflateInternal(inflater, R.layout.view_title_expanded, null, false, component);
  }

  public static ViewTitleExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewTitleExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from R.layout.view_title_expanded.
    return (ViewTitleExpandedBinding)bind(component, view, R.layout.view_title_expanded);
  }
}
