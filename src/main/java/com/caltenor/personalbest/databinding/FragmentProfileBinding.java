/*
 * Exposes the eleven views of the profile screen as final fields and holds the bindable
 * ProfileViewModel that a subclass observes. The views cover the name and email inputs, the
 * country and level text, the push and marketing text views, the logout button, two layout
 * guidelines and the title bar. The static factories inflate or bind R.layout.fragment_profile
 * through ViewDataBinding. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.profile.ProfileViewModel;
import com.caltenor.personalbest.views.TitleView;

/**
 * Typed access to the views of fragment_profile; a concrete subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from views already found in the
   * inflated layout.
   */
  @NonNull
  public final TextView country;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  /**
   * Guidelines have no size of their own; other views in the ConstraintLayout are positioned
   * against them.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView level;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView marketing;

  @NonNull
  public final TextView push;

  @NonNull
  public final TitleView title;

  /**
   * Protected so the subclass can store the model; its changes are announced through the Bindable
   * property viewModel.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Arguments follow the fields' alphabetical order, so a reordered call would put views into the
   * wrong fields with no compile error wherever the types match, for example the three EditTexts.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView country, EditText email, EditText firstName, Guideline guidelineLeft,
      Guideline guidelineRight, EditText lastName, TextView level, Button logout,
      TextView marketing, TextView push, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.email = email;
    this.firstName = firstName;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lastName = lastName;
    this.level = level;
    this.logout = logout;
    this.marketing = marketing;
    this.push = push;
    this.title = title;
  }

  /**
   * The subclass must store the model in mViewModel and observe it; otherwise the views are not
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must resolve to a FragmentProfileBinding subclass, or the returned binding
    // does not fit this type.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * For an already inflated view, which must be the root of fragment_profile.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
