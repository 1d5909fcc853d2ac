/*
 * Gives typed access to the item_header layout: the title TextView and the bindable title string
 * that the subclass writes into it. setTitle is left to the subclass, which stores the value and
 * schedules a rebind. All inflate and bind overloads resolve to R.layout.item_header, and those
 * without a component argument use DataBindingUtil's default component.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

/**
 * Binding for the item_header layout: a list heading whose text is the title variable.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final, so it stays the same view for the life of the
     * binding.
     */
    @NonNull
    public final TextView title;

    // variables
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is how many observable objects the binding can track; the subclass passes
     * zero because title is a plain string.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Null until setTitle is called; it returns the stored value, not the text currently shown,
     * which changes only on the next rebind.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_header, null, false, bindingComponent);
    }
    public static ItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of an inflated item_header layout.
     */
    @Deprecated
    public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHeaderBinding)bind(bindingComponent, view, R.layout.item_header);
    }
}
