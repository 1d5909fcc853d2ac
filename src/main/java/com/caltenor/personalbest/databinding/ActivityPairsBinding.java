/*
 * Declares the view references and view-model slot for the activity_pairs layout, and provides
 * static factories that inflate or bind that layout through ViewDataBinding and DataBindingUtil. A
 * concrete subclass supplies setViewModel, and the factories return whichever instance the
 * data-binding component creates for the layout. The view fields are final and set once in the
 * constructor; the view model can be read back with getViewModel.
 */
package com.caltenor.personalbest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.modules.question.PairsViewModel;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityPairsBinding extends ViewDataBinding {

    /**
     * Holds the bound PairsViewModel. It is assigned by the subclass's setViewModel and returned
     * by getViewModel.
     */
    @Bindable
    protected PairsViewModel mViewModel;

    @NonNull
    public final TextView answerSentence;

    @NonNull
    public final View answerSeparator;

    @NonNull
    public final BubbleWordsView answers;

    @NonNull
    public final Button buttonStart;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ScoreView correctAnswers;

    @NonNull
    public final Guideline guidelineTitleBottom;

    @NonNull
    public final RepeaterView lives;

    @NonNull
    public final ImageView scoreboard;

    @NonNull
    public final TextView skip;

    @NonNull
    public final TimerView timerView;

    @NonNull
    public final TitleView title;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable ids the
     * subclass may register. The views are assigned in argument order, so callers must pass them
     * in exactly this order.
     */
    protected ActivityPairsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView answerSentence, View answerSeparator, BubbleWordsView answers, Button buttonStart,
        ConstraintLayout constraintLayout, ScoreView correctAnswers, Guideline guidelineTitleBottom,
        RepeaterView lives, ImageView scoreboard, TextView skip, TimerView timerView,
        TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerSentence = answerSentence;
        this.answerSeparator = answerSeparator;
        this.answers = answers;
        this.buttonStart = buttonStart;
        this.constraintLayout = constraintLayout;
        this.correctAnswers = correctAnswers;
        this.guidelineTitleBottom = guidelineTitleBottom;
        this.lives = lives;
        this.scoreboard = scoreboard;
        this.skip = skip;
        this.timerView = timerView;
        this.title = title;
    }

    /**
     * Supplied by the concrete binding; PairsViewModel may be null to unbind.
     */
    public abstract void setViewModel(@Nullable PairsViewModel viewModel);

    @Nullable
    public PairsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. root may be null, and attachToRoot decides
     * whether the inflated view is added to it.
     */
    @NonNull
    public static ActivityPairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_pairs and returns its binding cast to this
        // type.
        return ViewDataBinding.<ActivityPairsBinding>inflateInternal(inflater, com.caltenor.personalbest.R.layout.activity_pairs, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPairsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPairsBinding>inflateInternal(inflater, com.caltenor.personalbest.R.layout.activity_pairs, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_pairs, using the default component.
     */
    public static ActivityPairsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPairsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the component which binding type to create for the given view.
        return (ActivityPairsBinding)bind(component, view, com.caltenor.personalbest.R.layout.activity_pairs);
    }
}
