/*
 * Declares the binding for the item_unit layout: public references to a unit row's title,
 * description and progress circle, plus the bindable UnitViewModel slot filled by a subclass. The
 * inflate methods create the layout together with its binding, and bind wraps a view already
 * inflated from item_unit. The overloads without a component delegate using DataBindingUtil's
 * default component.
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
import com.caltenor.personalbest.modules.unit.UnitListViewModel;
import com.caltenor.personalbest.views.ProgressCircle;

public abstract class ItemUnitBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected UnitListViewModel.UnitViewModel mViewModel;

    @NonNull
    public final TextView description;
    @NonNull
    public final ProgressCircle progress;
    @NonNull
    public final TextView title;

    /**
     * Stores views the subclass has already located; _localFieldCount is the number of observed
     * fields the subclass registers.
     */
    protected ItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , ProgressCircle progress
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.progress = progress;
        this.title = title;
    }

    /**
     * Implementations store the view model and request a rebind; getViewModel returns the last
     * stored value, possibly null.
     */
    public abstract void setViewModel(@Nullable UnitListViewModel.UnitViewModel viewModel);

    @Nullable
    public UnitListViewModel.UnitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, adding the returned root to the parent is left to the caller.
        return (ItemUnitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root is returned detached, for the caller to place.
        return (ItemUnitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unit, null, false, bindingComponent);
    }
    public static ItemUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind maps an existing item_unit view tree instead of inflating a new one.
        return (ItemUnitBinding)bind(bindingComponent, view, R.layout.item_unit);
    }
}
