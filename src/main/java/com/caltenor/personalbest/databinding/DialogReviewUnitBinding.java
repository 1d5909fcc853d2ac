/*
 * Gives typed access to the three views of the review-unit dialog and holds the bindable
 * ReviewUnitUnlockedViewModel. A concrete subclass implements setViewModel and the binding logic.
 * The static inflate and bind factories all pass R.layout.dialog_review_unit to ViewDataBinding,
 * using DataBindingUtil's default component when the caller gives none. Each factory casts the
 * result to this abstract type.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.unit.ReviewUnitUnlockedViewModel;

/**
 * Binding for the dialog_review_unit layout: the unlocked review unit's title and message, and a
 * close button whose listener the caller sets.
 */
public abstract class DialogReviewUnitBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; the caller attaches the close listener
     * here.
     */
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    // variables
    @Bindable
    protected ReviewUnitUnlockedViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects this binding can register.
     * The three views arrive already found in the inflated layout.
     */
    protected DialogReviewUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , TextView message
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.message = message;
        this.title = title;
    }

    /**
     * The subclass must both store the model in mViewModel and observe it so later property
     * changes reach the views.
     */
    public abstract void setViewModel(@Nullable ReviewUnitUnlockedViewModel viewModel);

    /**
     * Null until setViewModel has been called, or after it was called with null.
     */
    @Nullable
    public ReviewUnitUnlockedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogReviewUnitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_review_unit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the view comes back detached, without a parent's layout
        // parameters.
        return (DialogReviewUnitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_review_unit, null, false, bindingComponent);
    }
    /**
     * For a view that is already inflated; it must be the root of dialog_review_unit, or the cast
     * fails.
     */
    public static DialogReviewUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogReviewUnitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogReviewUnitBinding)bind(bindingComponent, view, R.layout.dialog_review_unit);
    }
}
