/*
 * Connects a question screen's views to a SubstitutionViewModel. It redraws only the views whose
 * data changed, using one bit per input in mDirtyFlags. View-model notifications and changes to
 * two observable fields set those bits under a lock. executeBindings then takes a copy of the bits
 * and clears them, reads only the values whose masks match, and writes the matching views. An
 * included loading layout has its own binding in mboundView0. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.SubstitutionViewModel;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ActivitySubstitutionBindingImpl extends ActivitySubstitutionBinding  {

    /**
     * The 13 is the total number of view slots that mapBindings fills. Slot 0, the root, holds the
     * included "loading" layout, and its binding is stored in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {9},
            new int[] {com.caltenor.personalbest.R.layout.loading});
        // These views have ids but no binding expressions. They are placed in slots 10 to 12 so
        // the superclass constructor can still receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scoreboard, 10);
        sViewsWithIds.put(R.id.guideline_title_bottom, 11);
        sViewsWithIds.put(R.id.answers, 12);
    }
    /**
     * The included loading layout's binding, taken from slot 9.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;

    public ActivitySubstitutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 13 entries, indexed by the
        // slot numbers set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubstitutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 as handled in onFieldChange.
        // The array elements are cast and passed in the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (com.caltenor.personalbest.views.BubbleWordsView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.caltenor.personalbest.views.TimerView) bindings[8]
            , (com.caltenor.personalbest.views.TitleView) bindings[7]
            );
        // Each view that was located through its layout tag has that tag cleared. setRootTag then
        // ties this binding to the root view.
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.lives.setTag(null);
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[9];
        // Registering the included binding as contained ties it to this binding.
        setContainedBinding(this.mboundView0);
        this.question.setTag(null);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x400, so the first
        // executeBindings reads and applies everything, fonts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is set only by a full invalidation. Every mask tested in executeBindings
                // includes it, so every view is refreshed.
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SubstitutionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubstitutionViewModel ViewModel) {
        // Local field 1 now observes the new view model, and the listener moves off the previous
        // one. Bit 0x2 is part of every view-model mask, so all values read from it are refreshed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading binding gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result schedules a rebind,
        // while false means the change does not affect this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.SubstitutionViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelQuestion, int fieldId) {
        // The question field is observed as a whole, so any change to it sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // maps a changed property id of the view model to the dirty bit of the bindings that read it
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.SubstitutionViewModel ViewModel, int fieldId) {
        // Example: when the view model notifies BR.lives, this sets 0x10. In executeBindings, the
        // only mask containing 0x10 is 0x412, so only lives.setProgress runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.lives) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.correctAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        // Any change to the inProgress field sets bit 0x4, which only mask 0x406 contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the same lock the change handlers use. A change that
        // arrives during this pass sets new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stay in place when the view model or a field is null. The views then
        // receive null, 0 counts, and visibility 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelQuestion = null;
        com.caltenor.personalbest.modules.question.SubstitutionViewModel viewModel = mViewModel;
        int viewModelTimerVisibility = 0;
        int viewModelTotalAnswers = 0;
        java.lang.CharSequence viewModelTitle = null;
        android.text.SpannableString viewModelQuestionGet = null;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        int viewModelSkipVisibility = 0;
        java.lang.Boolean viewModelInProgressGet = null;
        float viewModelTimerProgress = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        int viewModelLives = 0;
        int viewModelTotalLives = 0;
        int viewModelCorrectAnswers = 0;

        // 0x7ff covers all eleven bits, from 0x1 to 0x400, so any set bit starts the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x403 is made up of 0x400 (full), 0x2 (view model) and 0x1 (question field).
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
                    // This moves the slot-0 listener to the current question field, or drops it
                    // when the field is null. A later replacement of the field is then still
                    // observed.
                    updateRegistration(0, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.get()
                        viewModelQuestionGet = viewModelQuestion.get();
                    }
            }
            if ((dirtyFlags & 0x402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                        // read viewModel.skipVisibility
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            // 0x40a is made up of 0x400, 0x8 (totalLives) and 0x2. The other masks below follow
            // the same pattern with their own property bit.
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAnswers
                        viewModelTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerProgress
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // Slot 2 follows the current inProgress field in the same way slot 0 follows
                    // question.
                    updateRegistration(2, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so a view is written only when
        // its value was just read.
        if ((dirtyFlags & 0x422L) != 0) {

            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // No property bit feeds the fonts, so they are applied only after a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.question, this.question.getResources().getString(R.string.Font700));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x442L) != 0) {

            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            // This receives null when the view model or its inProgress field is null.
            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // This goes through the library's TextView adapter rather than calling setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, viewModelQuestionGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        // This runs the included binding's pending work after it has received setInProgress in
        // this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
