/*
 * Declares the award dialog's binding: the eight views of R.layout.dialog_award exposed as final
 * fields, plus two bindable variables, a close-button listener and an AwardDialogViewModel.
 * Subclasses implement the two setters, while the getters return what was last stored. Every
 * static inflate and bind factory resolves to the same layout and returns the concrete instance
 * typed as this class.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.views.AwardDialogViewModel;

public abstract class DialogAwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView congrats;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView staticimage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView whiteBackground;

  /**
   * Last listener passed to setCloseClickListener; getCloseClickListener returns it.
   */
  @Bindable
  protected View.OnClickListener mCloseClickListener;

  /**
   * Last view model passed to setAward; getAward returns it.
   */
  @Bindable
  protected AwardDialogViewModel mAward;

  /**
   * Stores the views located by the subclass; _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  protected DialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView congrats, FrameLayout frameLayout,
      LottieAnimationView image, TextView message, ImageView staticimage, TextView title,
      ImageView whiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.congrats = congrats;
    this.frameLayout = frameLayout;
    this.image = image;
    this.message = message;
    this.staticimage = staticimage;
    this.title = title;
    this.whiteBackground = whiteBackground;
  }

  public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

  @Nullable
  public View.OnClickListener getCloseClickListener() {
    return mCloseClickListener;
  }

  public abstract void setAward(@Nullable AwardDialogViewModel award);

  @Nullable
  public AwardDialogViewModel getAward() {
    return mAward;
  }

  @NonNull
  public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through with the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogAwardBinding>inflateInternal(inflater, R.layout.dialog_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogAwardBinding>inflateInternal(inflater, R.layout.dialog_award, null, false, component);
  }

  public static DialogAwardBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_award view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_award.
    return (DialogAwardBinding)bind(component, view, R.layout.dialog_award);
  }
}
