/*
 * Declares the views and bindable variables of the item_level layout and leaves setTitle and
 * setClickListener abstract, so the implementation can mark its dirty bits and schedule a rebind.
 * The static inflate and bind overloads fill in the default DataBindingComponent, pass
 * R.layout.item_level to ViewDataBinding and cast the result to this type. The getters return only
 * what the last setter stored and read nothing back from the views.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

/**
 * Binding for the item_level layout: one level's cover image and title, with a marker for the
 * level already on the device. The whole tile takes the click listener.
 */
public abstract class ItemLevelBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the implementation's slot array and final from then
     * on, so each stays tied to the inflated tree.
     */
    @NonNull
    public final TextView current;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is how many observable fields the implementation watches; Java requires the
     * super call before the view fields can be assigned.
     */
    protected ItemLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView current
        , ImageView image
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.current = current;
        this.image = image;
        this.title = title;
    }

    /**
     * Only the implementation sets the title dirty bit; writing mTitle directly leaves the text
     * unchanged until some other rebind runs.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Starts null, so the text is unset until setTitle is called.
        return mTitle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Passing root lets the tile take layout params from its container; with attachToRoot false
     * the caller adds it to a parent itself.
     */
    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as Object and casts the result of inflateInternal to this type.
     */
    @Deprecated
    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_level, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout params on the XML root are not resolved against any
     * container.
     */
    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_level, null, false, bindingComponent);
    }
    /**
     * The view must come from item_level, since the result is cast to this type.
     */
    public static ItemLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLevelBinding)bind(bindingComponent, view, R.layout.item_level);
    }
}
