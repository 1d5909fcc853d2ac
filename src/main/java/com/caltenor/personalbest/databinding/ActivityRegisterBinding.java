/*
 * Declares the binding for the register layout. It holds the eight views with ids as final fields
 * and the bindable RegisterViewModel. Its static inflate and bind methods build a concrete binding
 * for R.layout.activity_register through ViewDataBinding.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final TextView alreadyRegistered;
    @NonNull
    public final ImageButton facebook;
    @NonNull
    public final ImageButton google;
    @NonNull
    public final TextView or;
    @NonNull
    public final TextView registerWith;
    @NonNull
    public final ImageView richmond;
    @NonNull
    public final Button submit;
    @NonNull
    public final ImageButton twitter;
    /**
     * Only a subclass's setViewModel sets this field; getViewModel returns it as is, which is null
     * before the first set.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alreadyRegistered
        , ImageButton facebook
        , ImageButton google
        , TextView or
        , TextView registerWith
        , ImageView richmond
        , Button submit
        , ImageButton twitter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyRegistered = alreadyRegistered;
        this.facebook = facebook;
        this.google = google;
        this.or = or;
        this.registerWith = registerWith;
        this.richmond = richmond;
        this.submit = submit;
        this.twitter = twitter;
    }
    public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a binding component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding class registered for
        // R.layout.activity_register.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating; the view must come from
        // R.layout.activity_register for the cast to hold.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }

}
