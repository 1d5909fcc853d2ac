/*
 * Declares the typed handle for the view_overview_gamemode layout: the three views it exposes to
 * callers and the game-mode view model it is bound to. The static inflate overloads build the
 * layout and return its binding, while bind attaches to a view that is already inflated; the
 * overloads without a component pass the default one. Writing the view model goes through the
 * abstract setViewModel, and getViewModel only returns the last value stored.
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

public abstract class ViewOverviewGamemodeBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView anim;
    @NonNull
    public final android.widget.ImageView disc;
    @NonNull
    public final android.widget.ImageView staticimage;
    @Bindable
    protected OverviewViewModel.GameModeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the three views
     * arrive already located in the inflated tree.
     */
    protected ViewOverviewGamemodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView anim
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
    public static ViewOverviewGamemodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOverviewGamemodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return ViewDataBinding.<ViewOverviewGamemodeBinding>inflateInternal(inflater, R.layout.view_overview_gamemode, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOverviewGamemodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOverviewGamemodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ViewOverviewGamemodeBinding>inflateInternal(inflater, R.layout.view_overview_gamemode, null, false, component);
    }
    public static ViewOverviewGamemodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOverviewGamemodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from view_overview_gamemode.
        return (ViewOverviewGamemodeBinding)bind(component, view, R.layout.view_overview_gamemode);
    }
}
