/*
 * Declares the binding for the item_topic layout: public references to the topic's progress
 * circle, three game buttons, grey bar and title, plus the bindable TopicViewModel slot that a
 * subclass fills. The static inflate methods create the layout and its binding in one step, while
 * bind wraps a view already inflated from item_topic. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class ItemTopicBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected UnitSummaryViewModel.TopicViewModel mViewModel;

    @NonNull
    public final ProgressCircle gameButton1;
    @NonNull
    public final ProgressCircle gameButton2;
    @NonNull
    public final ProgressCircle gameButton3;
    @NonNull
    public final ImageView greyBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final ProgressCircle topicProgress;

    /**
     * Receives views the subclass has already located and only stores them; _localFieldCount tells
     * the base class how many observed fields the subclass will register.
     */
    protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressCircle gameButton1
        , ProgressCircle gameButton2
        , ProgressCircle gameButton3
        , ImageView greyBar
        , TextView title
        , ProgressCircle topicProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameButton1 = gameButton1;
        this.gameButton2 = gameButton2;
        this.gameButton3 = gameButton3;
        this.greyBar = greyBar;
        this.title = title;
        this.topicProgress = topicProgress;
    }

    /**
     * Implementations store the view model and schedule a rebind; getViewModel returns whatever
     * was last stored, possibly null.
     */
    public abstract void setViewModel(@Nullable UnitSummaryViewModel.TopicViewModel viewModel);

    @Nullable
    public UnitSummaryViewModel.TopicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the returned root itself.
        return (ItemTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is returned detached for the caller to place.
        return (ItemTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic, null, false, bindingComponent);
    }
    public static ItemTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind maps an existing item_topic view tree instead of inflating a new one.
        return (ItemTopicBinding)bind(bindingComponent, view, R.layout.item_topic);
    }
}
