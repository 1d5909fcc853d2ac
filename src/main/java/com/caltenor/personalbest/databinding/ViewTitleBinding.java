/*
 * Declares the typed handle for the view_title layout. It exposes five views (two image buttons,
 * the constraint container, the title text and a plain view) plus four bindable inputs: the page
 * title, an action for each side and a click listener for the title. Each input has an abstract
 * setter and a getter that returns the stored field. The static inflate and bind overloads create
 * or attach the binding for R.layout.view_title, and the overloads without a component use the
 * default one.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.views.TitleView;

public abstract class ViewTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton button;
    @NonNull
    public final android.widget.ImageButton button2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View view;
    /**
     * Title text last given to setPageTitle; null until it is set.
     */
    @Bindable
    protected CharSequence mPageTitle;
    /**
     * Left-side action last given to setLeftAction; null until it is set.
     */
    @Bindable
    protected TitleView.TitleViewAction mLeftAction;
    /**
     * Right-side action last given to setRightAction; null until it is set.
     */
    @Bindable
    protected TitleView.TitleViewAction mRightAction;
    /**
     * Listener last given to setTitleClickListener; null until it is set.
     */
    @Bindable
    protected View.OnClickListener mTitleClickListener;

    /**
     * The views are handed in already located, in the order button, button2, container, title,
     * view; the base class receives only the root and the count of watched observable fields.
     */
    protected ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton button
        , android.widget.ImageButton button2
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView title
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.container = container;
        this.title = title;
        this.view = view;
    }
    public abstract void setPageTitle(@Nullable CharSequence PageTitle);
    @Nullable
    public CharSequence getPageTitle() {
        return mPageTitle;
    }
    public abstract void setLeftAction(@Nullable TitleView.TitleViewAction LeftAction);
    @Nullable
    public TitleView.TitleViewAction getLeftAction() {
        return mLeftAction;
    }
    public abstract void setRightAction(@Nullable TitleView.TitleViewAction RightAction);
    @Nullable
    public TitleView.TitleViewAction getRightAction() {
        return mRightAction;
    }
    public abstract void setTitleClickListener(@Nullable View.OnClickListener TitleClickListener);
    @Nullable
    public View.OnClickListener getTitleClickListener() {
        return mTitleClickListener;
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal ties inflation to R.layout.view_title; with attachToRoot true the new
        // root view is also added to root.
        return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, null, false, component);
    }
    public static ViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from view_title.
        return (ViewTitleBinding)bind(component, view, R.layout.view_title);
    }
}
