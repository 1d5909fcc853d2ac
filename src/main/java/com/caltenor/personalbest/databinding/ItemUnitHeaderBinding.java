/*
 * Declares the binding for the item_unit_header layout: public references to the accuracy value
 * and label, two bar images, the speed RepeaterView and its label, the tips and total points
 * texts, and the trophy progress circle. It also holds a bindable
 * UnitSummaryViewModel.UnitViewModel slot. Views are handed in already located and only stored,
 * and setting the view model is left to a subclass. The inflate methods create the layout with its
 * binding, bind attaches to a view already inflated from item_unit_header, and the component-free
 * overloads pass DataBindingUtil's default component.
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
import com.caltenor.personalbest.modules.unit.UnitSummaryViewModel;
import com.caltenor.personalbest.views.ProgressCircle;
import com.caltenor.personalbest.views.RepeaterView;

public abstract class ItemUnitHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected UnitSummaryViewModel.UnitViewModel mViewModel;

    @NonNull
    public final TextView accuracy;
    @NonNull
    public final TextView accuracyLabel;
    @NonNull
    public final ImageView blueBar;
    @NonNull
    public final ImageView greyBar;
    @NonNull
    public final RepeaterView speed;
    @NonNull
    public final TextView speedLabel;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView totalPoints;
    @NonNull
    public final ProgressCircle trophy;

    /**
     * Several parameters share the type TextView or ImageView, so a caller passing them out of
     * order still compiles but stores the wrong views in these fields.
     */
    protected ItemUnitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accuracy
        , TextView accuracyLabel
        , ImageView blueBar
        , ImageView greyBar
        , RepeaterView speed
        , TextView speedLabel
        , TextView tips
        , TextView totalPoints
        , ProgressCircle trophy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracy = accuracy;
        this.accuracyLabel = accuracyLabel;
        this.blueBar = blueBar;
        this.greyBar = greyBar;
        this.speed = speed;
        this.speedLabel = speedLabel;
        this.tips = tips;
        this.totalPoints = totalPoints;
        this.trophy = trophy;
    }

    /**
     * Implementations store the view model and schedule a rebind; getViewModel returns the last
     * stored value, which may be null.
     */
    public abstract void setViewModel(@Nullable UnitSummaryViewModel.UnitViewModel viewModel);

    @Nullable
    public UnitSummaryViewModel.UnitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUnitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUnitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to the given parent now or left
        // for the caller.
        return (ItemUnitHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unit_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUnitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUnitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the header is returned detached for the caller to place.
        return (ItemUnitHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unit_header, null, false, bindingComponent);
    }
    public static ItemUnitHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnitHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind maps an existing item_unit_header view tree instead of inflating a new one.
        return (ItemUnitHeaderBinding)bind(bindingComponent, view, R.layout.item_unit_header);
    }
}
