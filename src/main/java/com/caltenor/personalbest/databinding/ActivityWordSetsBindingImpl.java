/*
 * Binds a WordSetsViewModel to the views of the word-sets screen and to an included loading
 * layout. The constructor maps the root view tree into a 12-slot array, hands the typed views to
 * the superclass and marks everything dirty. Changes on the view model, or on its answerCategory
 * and inProgress fields, set bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, reads only the values whose bits are set, writes them into the views, then runs
 * the loading binding. Bit 0x200 means a full rebind and forces every read and write, including
 * the one-time font setup.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ActivityWordSetsBindingImpl extends ActivityWordSetsBinding {

    /**
     * The root slot 0 includes the loading layout, and its binding is placed at index 8 of the
     * bindings array; 12 is the total number of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {8},
            new int[] {com.caltenor.personalbest.R.layout.loading});
        // These views are located only by id and get no bound values; their indices 9, 10 and 11
        // are the array slots the constructor casts to the guideline, the answers view and the
        // scoreboard image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltenor.personalbest.R.id.guideline_title_bottom, 9);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.answers, 10);
        sViewsWithIds.put(R.id.scoreboard, 11);
    }
    /**
     * Child binding for the included loading layout; invalidation, pending checks, the lifecycle
     * owner and execution are all passed on to it.
     */
    @Nullable
    private final LoadingBinding loadingBinding;

    public ActivityWordSetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 12-slot array that the private constructor
        // then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWordSetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 handled in
        // onFieldChange; each cast depends on the array index matching the layout, and the
        // argument order must match the superclass constructor.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.caltenor.personalbest.views.FallingBubbleWordsView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[6]
            , (ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.caltenor.personalbest.views.TitleView) bindings[7]
            );
        // Tags on the bound views are cleared once the views have been mapped into the array.
        this.answerSentence.setTag(null);
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.lives.setTag(null);
        this.loadingBinding = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.loadingBinding);
        this.skip.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings pass writes every view, fonts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every mask tested in
                // executeBindings contains 0x200, so all branches run.
                mDirtyFlags = 0x200L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when no local
        // bit is set.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.WordSetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.WordSetsViewModel ViewModel) {
        // Listens to the new view model as local slot 1, so that its property notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask, so a new view model refreshes every bound
            // view but leaves the fonts alone, since those need 0x200.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is answerCategory, 1 the view model
        // itself, 2 inProgress; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.WordSetsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerCategory, int fieldId) {
        // An ObservableField only reports BR._all; the change sets 0x1, which only the 0x203 mask
        // picks up, so only the answer sentence is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.WordSetsViewModel ViewModel, int fieldId) {
        // Each property maps to its own bit. For example, BR.lives sets 0x80, which only the 0x282
        // mask matches, so only lives.setProgress runs; BR._all sets 0x2 and refreshes everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.correctAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.lives) {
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
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        // Sets 0x4, which only the 0x206 mask picks up, so only the loading binding's inProgress
        // is updated.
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so that a change made during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and 0 are what the views receive when mViewModel is null.
        java.lang.String viewModelAnswerCategoryGet = null;
        int totalAnswers = 0;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        java.lang.Boolean viewModelInProgressGet = null;
        com.caltenor.personalbest.modules.question.WordSetsViewModel viewModel = mViewModel;
        int viewModelTimerVisibility = 0;
        java.lang.CharSequence titleViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        int correctAnswers = 0;
        int lives = 0;
        int totalLives = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerCategory = null;

        // 0x3ff covers all ten flag bits, so this read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x202L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalLives
                        totalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTotalAnswers()
                        totalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        correctAnswers = viewModel.correctAnswers;
                    }
            }
            // Registration is redone against whatever field object the view model currently
            // returns, so a replaced ObservableField is observed in place of the old one; get() is
            // read afterwards.
            if ((dirtyFlags & 0x203L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getAnswerCategory()
                        viewModelAnswerCategory = viewModel.getAnswerCategory();
                    }
                    updateRegistration(0, viewModelAnswerCategory);


                    if (viewModelAnswerCategory != null) {
                        // read viewModel.getAnswerCategory().get()
                        viewModelAnswerCategoryGet = viewModelAnswerCategory.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lives
                        lives = viewModel.lives;
                    }
            }
            // The same integer is later passed to setVisibility on both answerSeparator and
            // correctAnswers.
            if ((dirtyFlags & 0x20aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTimerVisibility()
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        titleViewModelTitle = viewModel.getTitle();
                    }
            }
            // Same pattern as answerCategory, using local slot 2 for the inProgress field.
            if ((dirtyFlags & 0x206L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    updateRegistration(2, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when the value read
        // for it may have changed.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerSentence, viewModelAnswerCategoryGet);
        }
        // The fonts do not depend on the view model, so they are applied only on a full rebind,
        // using font names from string resources.
        if ((dirtyFlags & 0x200L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.answerSentence, this.answerSentence.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // The number of cells comes from totalAnswers, while the filled count comes from
            // correctAnswers under a separate bit.
            this.correctAnswers.setNumberOfCells(totalAnswers);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.correctAnswers.setProgress(correctAnswers);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // The maximum and the current value of lives have separate bits, so either one can
            // change without rewriting the other.
            this.lives.setMax(totalLives);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.lives.setProgress(lives);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The Boolean may be null when the view model or its field is null.
            this.loadingBinding.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.skip.setOnClickListener(viewModelSkipOnClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.title.setTitle(titleViewModelTitle);
        }
        // The included binding is executed after this binding's own views have been written.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerCategory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.inProgress
        flag 3 (0x8L): viewModel.timerVisibility
        flag 4 (0x10L): viewModel.totalAnswers
        flag 5 (0x20L): viewModel.correctAnswers
        flag 6 (0x40L): viewModel.totalLives
        flag 7 (0x80L): viewModel.lives
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): null
    flag mapping end*/
}
