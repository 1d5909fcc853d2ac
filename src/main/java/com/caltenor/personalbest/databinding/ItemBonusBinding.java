/*
 * Gives typed access to the item_bonus layout and its single text view, named text; there are no
 * variables to bind. The four inflate overloads and two bind overloads all end in
 * ViewDataBinding's inflate or bind keyed by R.layout.item_bonus. The ones without a component
 * argument pass DataBindingUtil's default component. Callers write the text themselves after
 * inflating.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

/**
 * Binding for the item_bonus layout: one bonus line on the game summary, whose text the caller
 * sets.
 */
public abstract class ItemBonusBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    /**
     * Receives the text view already looked up by the subclass, so the field is set once and never
     * null after construction.
     */
    protected ItemBonusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * root, when given, supplies layout params; with attachToRoot true the new view is also added
     * to it.
     */
    @NonNull
    public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBonusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bonus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBonusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bonus, null, false, bindingComponent);
    }
    public static ItemBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an inflated item_bonus layout.
     */
    @Deprecated
    public static ItemBonusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBonusBinding)bind(bindingComponent, view, R.layout.item_bonus);
    }
}
