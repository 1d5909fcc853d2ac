/*
 * Binds the hangman question screen's views to a HangmanQuestionViewModel and tracks which inputs
 * changed in a bit mask, so that only the affected views are updated. Setting the view model, or a
 * change reported by an observed field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the mask, reads only the view-model values whose bits are
 * set, pushes them into the views, and last runs the two included bindings. The included
 * correct-answers and loading layouts are invalidated with this binding, get the same lifecycle
 * owner, and count toward its pending work.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

/**
 * Local field ids 0 to 4 stand for the included correct-answers binding, lettersTried,
 * hangmanWord, the view model and inProgress, and own bits 0x1 to 0x10 of mDirtyFlags. View-model
 * properties use bits 0x20 to 0x1000, and full invalidation uses 0x2000.
 */
public class ActivityHangmanQuestionBindingImpl extends ActivityHangmanQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped binding array has 13 slots: the root at 0, the tagged views at 1 to 8, the
        // two includes at 9 and 10, and the id-only scoreboard and guideline at 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Both layouts are included directly under the root at index 0, so the correct-answers
        // binding lands in slot 9 and the loading binding in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"view_correct_answers", "loading"},
            new int[] {9, 10},
            new int[] {com.caltenor.personalbest.R.layout.view_correct_answers,
                com.caltenor.personalbest.R.layout.loading});
        // Views that have an id but no binding expression are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scoreboard, 11);
        sViewsWithIds.put(R.id.guideline_title_bottom, 12);
    }

    /**
     * The included loading layout; it receives the inProgress value and is rebound at the end of
     * every executeBindings.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x2000.
     */
    private long mDirtyFlags = -1L;

    public ActivityHangmanQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the 13-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHangmanQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of local observable fields, which matches the five cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.caltenor.personalbest.views.HangmanView) bindings[4]
            , (com.caltenor.personalbest.views.KeyboardView) bindings[6]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[8]
            , (com.caltenor.personalbest.views.TitleView) bindings[7]
            , (com.caltenor.personalbest.views.HangmanWordView) bindings[5]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.hangman.setTag(null);
        this.keyboard.setTag(null);
        this.lives.setTag(null);
        // setContainedBinding attaches the loading binding to this one as a contained child.
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        this.word.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view returns this instance instead of mapping the tree again.
        setRootTag(root);
        // Queues the first full bind; without it the fonts and initial values would not be applied
        // until some input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x2000 alone already selects
                // every branch in executeBindings: each mask there includes it.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so each one must be invalidated
        // separately.
        correctAnswersLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask under the lock first, then each included binding,
            // since a rebind here also executes theirs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (correctAnswersLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id leaves state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.HangmanQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.HangmanQuestionViewModel ViewModel) {
        // Registers the new view model under local field id 3, so its property notifications
        // arrive in onFieldChange in place of any previous one's.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every read mask in executeBindings, so a new view model re-reads
            // every value.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        correctAnswersLayout.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change by the local field id it was registered under; an unknown id returns
        // false, which reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeCorrectAnswersLayout((com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLettersTried((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHangmanWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.HangmanQuestionViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCorrectAnswersLayout(com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding CorrectAnswersLayout, int fieldId) {
        // A whole-object change, BR._all, is the only id that marks this bit; any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLettersTried(androidx.databinding.ObservableField<java.lang.String> ViewModelLettersTried, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHangmanWord(androidx.databinding.ObservableField<java.lang.String> ViewModelHangmanWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Field id 0 is a change of the whole view model; the others are its bindable properties.
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.HangmanQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lives) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.correctAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.hangmanAttempts) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Other property ids of the view model are ignored and report no change.
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it inside the lock, so a change reported while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and 0 defaults are what the views receive when the view model or one of its
        // fields is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelLettersTried = null;
        int attempts = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        java.lang.String viewModelLettersTriedGet = null;
        java.lang.String viewModelHangmanWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHangmanWord = null;
        int viewModelTimerVisibility = 0;
        int viewModelTotalAnswers = 0;
        java.lang.Boolean viewModelInProgressGet = null;
        java.lang.CharSequence viewModelTitle = null;
        float viewModelTimerProgress = 0;
        int viewModelCorrectAnswers = 0;
        int viewModelTotalLives = 0;
        int viewModelLives = 0;
        int viewModelSkipVisibility = 0;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        com.caltenor.personalbest.views.KeyboardView.OnLetterChosenListener viewModelOnLetterChosenListener = null;
        com.caltenor.personalbest.modules.question.HangmanQuestionViewModel viewModel = mViewModel;

        // 0x3ffe covers every bit except 0x1. A change only inside the correct-answers binding
        // therefore skips every view-model read and every view update below, and only
        // executeBindingsOn runs.
        if ((dirtyFlags & 0x3ffeL) != 0) {

                // The skip listener, skip visibility and letter listener have no bits of their
                // own, so they refresh only when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x2008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.skipOnClickListener
                            viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                            // read viewModel.getSkipVisibility()
                            viewModelSkipVisibility = viewModel.getSkipVisibility();
                            // read viewModel.onLetterChosenListener
                            viewModelOnLetterChosenListener = viewModel.onLetterChosenListener;
                        }
                }
            if ((dirtyFlags & 0x2028L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x2108L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTotalAnswers()
                        viewModelTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lettersTried
                        viewModelLettersTried = viewModel.lettersTried;
                    }
                    // Registers the current lettersTried field under id 1 on each read, replacing
                    // whatever was observed under that id, so that a new field object on the view
                    // model is the one watched.
                    updateRegistration(1, viewModelLettersTried);

                    if (viewModelLettersTried != null) {
                        // read viewModel.lettersTried.get()
                        viewModelLettersTriedGet = viewModelLettersTried.get();
                    }
            }
            if ((dirtyFlags & 0x2048L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            // Timer progress has bit 0x1000, so its mask 0x3008 joins it with 0x2000 and 0x8. With
            // dirtyFlags 0x1000, this branch and the matching setProgress branch run, but no other
            // update does.
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTimerProgress()
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if ((dirtyFlags & 0x200cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hangmanWord
                        viewModelHangmanWord = viewModel.hangmanWord;
                    }
                    // Same re-registration as lettersTried, under id 2 for the word field.
                    updateRegistration(2, viewModelHangmanWord);

                    if (viewModelHangmanWord != null) {
                        // read viewModel.hangmanWord.get()
                        viewModelHangmanWordGet = viewModelHangmanWord.get();
                    }
            }
                if ((dirtyFlags & 0x2088L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTimerVisibility()
                            viewModelTimerVisibility = viewModel.getTimerVisibility();
                        }
                }
            if ((dirtyFlags & 0x2808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
                if ((dirtyFlags & 0x2408L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hangmanAttempts
                            attempts = viewModel.hangmanAttempts;
                        }
                }
            if ((dirtyFlags & 0x2018L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // Same re-registration under id 4 for the inProgress field.
                    updateRegistration(4, viewModelInProgress);

                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The fonts depend on no variable, so they are applied only on full invalidation.
            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x2088L) != 0) {
            // Both the correct-answers layout and the timer take their visibility from the same
            // getTimerVisibility value.
            this.correctAnswersLayout.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            this.correctAnswersLayout.setTotalAnswers(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            this.correctAnswersLayout.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            this.hangman.setAttempts(attempts);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            // The keyboard and the word view receive the same lettersTried string, which may be
            // null.
            this.keyboard.setLettersTried(viewModelLettersTriedGet);
            this.word.setLettersTried(viewModelLettersTriedGet);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.keyboard.setOnLetterChosenListener(viewModelOnLetterChosenListener);
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x2028L) != 0) {
            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x2048L) != 0) {
            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x2018L) != 0) {
            // The loading binding gets the Boolean as read, which is null when inProgress or the
            // view model is null.
            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            this.title.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x200cL) != 0) {
            this.word.setWord(viewModelHangmanWordGet);
        }
        // Included bindings run after this binding's own updates, so the values just pushed into
        // them are bound in the same pass.
        executeBindingsOn(correctAnswersLayout);
        executeBindingsOn(mboundView0);
    }
}
