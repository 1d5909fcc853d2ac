/*
 * Declares the instructions dialog binding: seven views from dialog_instructions as final fields,
 * plus two bindable inputs, a close click listener and an InstructionsViewModel. Getters return
 * the stored fields directly. The setters are abstract so the generated subclass can store the
 * value, mark it dirty and schedule a rebind. Static inflate and bind factories route through
 * ViewDataBinding, using the default component unless one is passed.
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

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.views.InstructionsViewModel;

public abstract class DialogInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView whiteBackground;

  /**
   * Read by the subclass when it rebinds; changes should go through setCloseClickListener so that
   * they are noticed.
   */
  @Bindable
  protected View.OnClickListener mCloseClickListener;

  /**
   * Source of the icon, title and rubric shown in the dialog; the subclass observes it for field
   * changes.
   */
  @Bindable
  protected InstructionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected DialogInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, FrameLayout frameLayout, ImageView icon, TextView message,
      TextView title, View view, ImageView whiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.icon = icon;
    this.message = message;
    this.title = title;
    this.view = view;
    this.whiteBackground = whiteBackground;
  }

  @Nullable
  public View.OnClickListener getCloseClickListener() {
    return mCloseClickListener;
  }

  public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

  @Nullable
  public InstructionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InstructionsViewModel viewModel);

  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_instructions. root supplies layout parameters, and it becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogInstructionsBinding>inflateInternal(inflater, R.layout.dialog_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInstructionsBinding>inflateInternal(inflater, R.layout.dialog_instructions, null, false, component);
  }

  public static DialogInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_instructions and narrows the result to this type.
    return (DialogInstructionsBinding)bind(component, view, R.layout.dialog_instructions);
  }
}
