/*
 * Declares the typed handle for the view_overview_gamemode_blurred layout: three image views and
 * the game-mode view model they are bound to. Here anim is a plain ImageView rather than an
 * animation view. The static inflate overloads create the layout and bind attaches to an existing
 * one, with the component-less overloads using the default component. setViewModel is left
 * abstract, and getViewModel only returns the stored field.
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
import com.caltenor.personalbest.modules.game.OverviewViewModel;

public abstract class ViewOverviewGamemodeBlurredBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView anim;
    @NonNull
    public final android.widget.ImageView disc;
    @NonNull
    public final android.widget.ImageView staticimage;
    @Bindable
    protected OverviewViewModel.GameModeViewModel mViewModel;

    /**
     * The views are handed in already located; the base class receives only the root and the
     * number of observable slots the subclass watches.
     */
    protected ViewOverviewGamemodeBlurredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView anim
        , android.widget.ImageView disc
        , android.widget.ImageView staticimage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anim = anim;
        this.disc = disc;
        this.staticimage = staticimage;
    }
    public abstract void setViewModel(@Nullable OverviewViewModel.GameModeViewModel ViewModel);
    @Nullable
    public OverviewViewModel.GameModeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewOverviewGamemodeBlurredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOverviewGamemodeBlurredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal ties inflation to R.layout.view_overview_gamemode_blurred; with
        // attachToRoot true the new root view is also added to root.
        return ViewDataBinding.<ViewOverviewGamemodeBlurredBinding>inflateInternal(inflater, R.layout.view_overview_gamemode_blurred, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOverviewGamemodeBlurredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOverviewGamemodeBlurredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller is responsible for adding the returned root view to a
        // container.
        return ViewDataBinding.<ViewOverviewGamemodeBlurredBinding>inflateInternal(inflater, R.layout.view_overview_gamemode_blurred, null, false, component);
    }
    public static ViewOverviewGamemodeBlurredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOverviewGamemodeBlurredBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from view_overview_gamemode_blurred.
        return (ViewOverviewGamemodeBlurredBinding)bind(component, view, R.layout.view_overview_gamemode_blurred);
    }
}
