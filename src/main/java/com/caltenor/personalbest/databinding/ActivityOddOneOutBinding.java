/*
 * Gives typed access to the odd-one-out screen's views and its OddOneOutViewModel on top of the
 * data binding base class. The static inflate methods inflate activity_odd_one_out, and the bind
 * methods attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component. A subclass passes the mapped views to the protected
 * constructor and implements setViewModel; getViewModel returns whatever mViewModel holds.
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

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.OddOneOutViewModel;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

public abstract class ActivityOddOneOutBinding extends ViewDataBinding {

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

    @Bindable
    protected OddOneOutViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable registrations the base class reserves; the views
     * are stored as given.
     */
    protected ActivityOddOneOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View answerSeparator, BubbleWordsView answers, Button buttonStart, ConstraintLayout constraintLayout,
        ScoreView correctAnswers, Guideline guidelineTitleBottom, RepeaterView lives, ImageView scoreboard,
        TextView skip, TimerView timerView, TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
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

    public abstract void setViewModel(@Nullable OddOneOutViewModel viewModel);

    @Nullable
    public OddOneOutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOddOneOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOddOneOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; the result is cast to
        // this type.
        return (ActivityOddOneOutBinding)inflateInternal(inflater, R.layout.activity_odd_one_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOddOneOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOddOneOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the root view.
        return (ActivityOddOneOutBinding)inflateInternal(inflater, R.layout.activity_odd_one_out, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_odd_one_out, using the default component.
     */
    public static ActivityOddOneOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOddOneOutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOddOneOutBinding)bind(bindingComponent, view, R.layout.activity_odd_one_out);
    }
}
