/*
 * Declares the one-button dialog binding: six views from dialog_one_button as final fields, and
 * five bindable inputs. The inputs are three texts, for the title, the message and the submit
 * button, and two click listeners, for submit and close. Getters return the stored inputs, and the
 * matching setters are abstract for the generated subclass to implement. The static inflate and
 * bind factories resolve to ViewDataBinding helpers keyed by the dialog_one_button layout id,
 * using the default binding component unless one is given.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

public abstract class DialogOneButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView whiteBackground;

  /**
   * The texts are typed as CharSequence, so styled text can be supplied as well as plain strings.
   */
  @Bindable
  protected CharSequence mTitleText;

  @Bindable
  protected CharSequence mSubmitText;

  @Bindable
  protected CharSequence mMessageText;

  /**
   * Listeners for the submit and close buttons; the setter signatures allow null.
   */
  @Bindable
  protected View.OnClickListener mSubmitClickListener;

  @Bindable
  protected View.OnClickListener mCloseClickListener;

  /**
   * The subclass passes views from its mapped array in this parameter order. _localFieldCount is
   * how many observable objects it tracks.
   */
  protected DialogOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, FrameLayout frameLayout, TextView message, Button submit,
      TextView title, ImageView whiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.message = message;
    this.submit = submit;
    this.title = title;
    this.whiteBackground = whiteBackground;
  }

  @Nullable
  public CharSequence getTitleText() {
    return mTitleText;
  }

  /**
   * Each setter is implemented by the generated subclass; the getter above only returns the last
   * stored value.
   */
  public abstract void setTitleText(@Nullable CharSequence titleText);

  @Nullable
  public CharSequence getSubmitText() {
    return mSubmitText;
  }

  public abstract void setSubmitText(@Nullable CharSequence submitText);

  @Nullable
  public CharSequence getMessageText() {
    return mMessageText;
  }

  public abstract void setMessageText(@Nullable CharSequence messageText);

  @Nullable
  public View.OnClickListener getSubmitClickListener() {
    return mSubmitClickListener;
  }

  public abstract void setSubmitClickListener(@Nullable View.OnClickListener submitClickListener);

  @Nullable
  public View.OnClickListener getCloseClickListener() {
    return mCloseClickListener;
  }

  public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_one_button. attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, null, false, component);
  }

  public static DialogOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_one_button; the cast narrows ViewDataBinding to this
    // type.
    return (DialogOneButtonBinding)bind(component, view, R.layout.dialog_one_button);
  }
}
