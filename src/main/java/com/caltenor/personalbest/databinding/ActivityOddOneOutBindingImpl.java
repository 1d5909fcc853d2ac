/*
 * Binds an odd-one-out view model to the activity's views and to an included loading layout. The
 * constructor maps the inflated view tree into a slot array, hands the views to the abstract base
 * and marks the binding for a full rebind. Each observed change from the view model, or from its
 * inProgress field, sets one bit in mDirtyFlags through onFieldChange. executeBindings then copies
 * and clears those bits under the object lock, reads only the view model values whose bits are
 * set, and pushes them to the views. Bit 0x200 means a full rebind and is part of every mask, so a
 * new or invalidated binding refreshes every bound view.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ActivityOddOneOutBindingImpl extends ActivityOddOneOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the slot count passed to mapBindings; the loading layout is included
        // under slot 0, the root layout, and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {8},
            new int[] {com.caltenor.personalbest.R.layout.loading});
        // These views have ids but no binding expressions; they are recorded with slots 9 to 11 so
        // that mapBindings still places them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltenor.personalbest.R.id.scoreboard, 9);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.guideline_title_bottom, 10);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.answers, 11);
    }
    // views
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityOddOneOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 12 entries, indexed as in the static
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOddOneOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots: slot 0 holds the view model and
        // slot 1 its inProgress field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.caltenor.personalbest.views.BubbleWordsView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[7]
            , (com.caltenor.personalbest.views.TitleView) bindings[6]
            );
        // Bound views carry marker tags from inflation that mapBindings uses to find them; once
        // the views are mapped, those tags are cleared.
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.lives.setTag(null);
        // Registering the loading binding as contained lets this binding track it as a child of
        // its own.
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts in the full-rebind state, so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 instead of OR-ing it in, because that bit alone forces every read
                // and setter in executeBindings; the included binding is invalidated too.
                mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's dirty bits and any pending in the included
            // loading binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.OddOneOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.OddOneOutViewModel ViewModel) {
        // Slot 0 starts observing the new view model, so its later property changes arrive at
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as changed, and every read mask in
            // executeBindings contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included loading binding observes under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A true result means a dirty bit was set; unknown
        // slots or fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.OddOneOutViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each bindable property its own bit: _all 0x1, totalLives 0x4, lives 0x8,
     * timerVisibility 0x10, totalAnswers 0x20, correctAnswers 0x40, title 0x80, timerProgress
     * 0x100. The skip listener and skip visibility have no bit of their own, so they refresh only
     * on 0x1 or 0x200.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.OddOneOutViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // totalLives
        if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lives
        if (fieldId == BR.lives) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // timerVisibility
        if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // totalAnswers
        if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // correctAnswers
        if (fieldId == BR.correctAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // title
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // timerProgress
        if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the inProgress field sets 0x2, which appears only in the 0x203 mask that
     * drives the loading overlay.
     */
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: zeros and null values are pushed to the
        // views as they are.
        float viewModelTimerProgress = 0f;
        int viewModelTotalAnswers = 0;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        int viewModelTimerVisibility = 0;
        java.lang.Boolean viewModelInProgressGet = null;
        int viewModelCorrectAnswers = 0;
        java.lang.CharSequence viewModelTitle = null;
        int viewModelSkipVisibility = 0;
        com.caltenor.personalbest.modules.question.OddOneOutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        int viewModelLives = 0;
        int viewModelTotalLives = 0;

        // 0x3ff covers all ten bits. For example, if only lives changed, dirtyFlags is 0x8; only
        // the 0x209 mask matches, so only lives is read and only lives.setProgress runs.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x201L) != 0 && viewModel != null) {
                    // read viewModel.skipOnClickListener
                    viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                    // read viewModel.skipVisibility
                    viewModelSkipVisibility = viewModel.getSkipVisibility();
                }
                if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                    // read viewModel.totalLives
                    viewModelTotalLives = viewModel.totalLives;
                }
                if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                    // read viewModel.totalAnswers
                    viewModelTotalAnswers = viewModel.getTotalAnswers();
                }
                if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
                    // read viewModel.correctAnswers
                    viewModelCorrectAnswers = viewModel.correctAnswers;
                }
                if ((dirtyFlags & 0x209L) != 0 && viewModel != null) {
                    // read viewModel.lives
                    viewModelLives = viewModel.lives;
                }
                if ((dirtyFlags & 0x301L) != 0 && viewModel != null) {
                    // read viewModel.timerProgress
                    viewModelTimerProgress = viewModel.getTimerProgress();
                }
                if ((dirtyFlags & 0x211L) != 0 && viewModel != null) {
                    // read viewModel.timerVisibility
                    viewModelTimerVisibility = viewModel.getTimerVisibility();
                }
                if ((dirtyFlags & 0x281L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Unlike the other reads, this block runs even when viewModel is null, so
                // updateRegistration(1, null) drops the observer on the old field when the view
                // model is cleared.
                if ((dirtyFlags & 0x203L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // Registering again each time keeps slot 1 observing whichever inProgress
                    // field the current view model holds.
                    updateRegistration(1, viewModelInProgress);

                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
                }
        }

        if ((dirtyFlags & 0x211L) != 0) {
                // One timerVisibility value shows or hides the separator, the score cells and the
                // timer together.
                this.answerSeparator.setVisibility(viewModelTimerVisibility);
                this.correctAnswers.setVisibility(viewModelTimerVisibility);
                this.timerView.setVisibility(viewModelTimerVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Fonts do not depend on the view model, so they are set only on a full rebind.
                Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
                Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x221L) != 0) {
                this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x205L) != 0) {
                this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x209L) != 0) {
                this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x203L) != 0) {
                // May pass null when there is no view model or the field holds no value.
                this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                this.skip.setOnClickListener(viewModelSkipOnClickListener);
                this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                this.title.setTitle(viewModelTitle);
        }
        // Runs the included binding's pending updates after its inProgress has been set, so the
        // loading overlay changes in the same pass.
        executeBindingsOn(mboundView0);
    }
}
