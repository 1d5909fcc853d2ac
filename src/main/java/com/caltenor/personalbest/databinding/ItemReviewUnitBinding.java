/*
 * Declares the item_review_unit binding around one ReviewUnitViewModel variable and three views:
 * description, lock image and title. setViewModel is abstract, so storing the model and scheduling
 * any rebind are left to the implementation. The static inflate and bind overloads fall back to
 * the default DataBindingComponent, pass R.layout.item_review_unit to ViewDataBinding and cast the
 * result to this type.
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
import com.caltenor.personalbest.modules.unit.UnitListViewModel;

/**
 * Binding for the item_review_unit layout, holding the ReviewUnitViewModel shown in its lock
 * image, title and description.
 */
public abstract class ItemReviewUnitBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected UnitListViewModel.ReviewUnitViewModel mViewModel;

    /**
     * Assigned once in the constructor from the implementation's slot array and final afterwards.
     */
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView lock;
    @NonNull
    public final TextView title;

    /**
     * The super call comes first with the observable field count; only then are the three views
     * stored.
     */
    protected ItemReviewUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , ImageView lock
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.lock = lock;
        this.title = title;
    }

    /**
     * Abstract, so how a new model reaches the views is decided by the implementation.
     */
    public abstract void setViewModel(@Nullable UnitListViewModel.ReviewUnitViewModel viewModel);

    @Nullable
    public UnitListViewModel.ReviewUnitViewModel getViewModel() {
        // Returns the field as it stands; it starts null.
        return mViewModel;
    }

    /**
     * Passing root lets the row take layout params from its container; with attachToRoot false the
     * caller adds it to a parent itself.
     */
    @NonNull
    public static ItemReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as Object and casts the result of inflateInternal to this type.
     */
    @Deprecated
    @NonNull
    public static ItemReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemReviewUnitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_unit, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout params on the XML root are not resolved against any
     * container.
     */
    @NonNull
    public static ItemReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemReviewUnitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_unit, null, false, bindingComponent);
    }
    /**
     * The view must come from item_review_unit, since the result is cast to this type.
     */
    public static ItemReviewUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReviewUnitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemReviewUnitBinding)bind(bindingComponent, view, R.layout.item_review_unit);
    }
}
