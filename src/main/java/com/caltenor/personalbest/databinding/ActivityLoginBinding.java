/*
 * Declares the typed binding for the login screen: eleven final view fields, filled once by the
 * constructor, and a LoginViewModel variable that the implementing subclass sets through
 * setViewModel. The static inflate and bind methods resolve the activity_login layout through
 * ViewDataBinding and return this type. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.register.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton google;

  @NonNull
  public final TextView loginWith;

  @NonNull
  public final TextView lostPassword;

  @NonNull
  public final TextView noAccount;

  @NonNull
  public final TextView or;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView richmond;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageButton twitter;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; this constructor only stores them, and the
   * final fields never change afterwards.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, ImageButton facebook, ImageButton google, TextView loginWith,
      TextView lostPassword, TextView noAccount, TextView or, EditText password, ImageView richmond,
      Button submit, ImageButton twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.facebook = facebook;
    this.google = google;
    this.loginWith = loginWith;
    this.lostPassword = lostPassword;
    this.noAccount = noAccount;
    this.or = or;
    this.password = password;
    this.richmond = richmond;
    this.submit = submit;
    this.twitter = twitter;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already exists; the cast assumes the view was inflated
    // from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
