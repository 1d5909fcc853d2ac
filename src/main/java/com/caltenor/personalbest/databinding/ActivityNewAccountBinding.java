/*
 * Declares the typed view fields and the view-model slot for the new-account layout, plus static
 * helpers that inflate or bind that layout and return this binding type. A concrete subclass
 * supplies setViewModel and passes the views into the constructor. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.register.NewAccountViewModel;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityNewAccountBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat agreeTandc;

  @NonNull
  public final TextView agreeTandcText;

  @NonNull
  public final Button country;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final SwitchCompat newsletter;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ImageView richmond;

  @NonNull
  public final Button submit;

  @NonNull
  public final TitleView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected NewAccountViewModel mViewModel;

  /**
   * Every view field is final and assigned only here. _localFieldCount is passed to the base class
   * to size its observable registrations.
   */
  protected ActivityNewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat agreeTandc, TextView agreeTandcText, Button country, EditText email,
      EditText firstName, EditText lastName, SwitchCompat newsletter, EditText password,
      TextInputLayout passwordLayout, ImageView richmond, Button submit, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTandc = agreeTandc;
    this.agreeTandcText = agreeTandcText;
    this.country = country;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.newsletter = newsletter;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.richmond = richmond;
    this.submit = submit;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NewAccountViewModel viewModel);

  @Nullable
  public NewAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated tree is
   * added to it.
   */
  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAccountBinding>inflateInternal(inflater, R.layout.activity_new_account, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached, matching the null and false passed by the
   * overload below.
   */
  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAccountBinding>inflateInternal(inflater, R.layout.activity_new_account, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_new_account, using the default
   * component.
   */
  public static ActivityNewAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAccountBinding)bind(component, view, R.layout.activity_new_account);
  }
}
