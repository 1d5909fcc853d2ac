/*
 * Binds a WordsInSentencesViewModel to the words-in-sentences activity views and to an included
 * loading layout. A long bitmask of dirty flags records what changed: setViewModel and
 * onFieldChange set bits under the object lock, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the bits, reads only the view-model properties whose bits are
 * set, and pushes them into the views. Local field slot 0 observes the view model and slot 1 its
 * inProgress field, so property notifications arrive through onFieldChange. The included
 * LoadingBinding is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.WordsInSentencesViewModel;

public class ActivityWordsInSentencesBindingImpl extends ActivityWordsInSentencesBinding  {

    /**
     * Describes one include under the root (index 0): the layout tagged "loading" goes into
     * bindings slot 9 and is inflated from R.layout.loading; the size 14 matches the slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {9},
            new int[] {R.layout.loading});
        // Views that carry an id but no binding expression are mapped to slots 10 to 13 so
        // mapBindings can still place them; the constructor hands these slots to the superclass as
        // the scoreboard image, the two guidelines and the answers view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreboard, 10);
        sViewsWithIds.put(R.id.guideline_scoreboard, 11);
        sViewsWithIds.put(R.id.guideline_title_bottom, 12);
        sViewsWithIds.put(R.id.answers, 13);
    }
    /**
     * Child binding for the included loading layout, taken from slot 9; invalidation, pending
     * checks, lifecycle changes and bind passes here are all forwarded to it.
     */
    @Nullable
    private final LoadingBinding mboundView01;
    /**
     * Cached listener reused on each rebind; it is created on first use in executeBindings and
     * re-pointed at the current view model with setValue.
     */
    private OnClickListenerImpl playOnClickListener;

    public ActivityWordsInSentencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 14-slot array: the bound views, the
        // included binding at slot 9 and the id-only views at 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWordsInSentencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields (the view model and its inProgress
        // field), matching the two cases in onFieldChange; the casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.caltenor.personalbest.views.BubbleWordsView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[8]
            , (com.caltenor.personalbest.views.TitleView) bindings[7]
            );
        // Clears the tags the layout put on bound views, now that mapBindings has located them.
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.lives.setTag(null);
        this.mboundView01 = (LoadingBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.playButton.setTag(null);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x200. Every mask tested in executeBindings
                // includes 0x200, so the next pass rebinds every view and also applies the fonts,
                // which depend on nothing else.
                mDirtyFlags = 0x200L;
        }
        // The included loading binding is invalidated too, so it also rebinds fully.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's own dirty bits is set, or failing that, if the
            // included binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves everything untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.WordsInSentencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.WordsInSentencesViewModel ViewModel) {
        // Re-points observation slot 0 at the new view model, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask in executeBindings, so a new view model
            // re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 its
        // inProgress field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.WordsInSentencesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property notification into its dirty bit per the flag mapping and returns
     * true to ask for a rebind; ids not listed return false. Example: a BR.lives notification sets
     * 0x8, so in the next pass only the 0x209 checks fire, reading lives and calling
     * lives.setProgress.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.WordsInSentencesViewModel ViewModel, int fieldId) {
        // A notification for all properties falls back to 0x1, which re-reads everything derived
        // from the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lives) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.correctAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the BR._all notification from the inProgress field sets a bit, 0x2, which rebinds just
     * the loading overlay's inProgress value.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null these locals keep their 0, 0f and null defaults, and those
        // defaults are what the guarded setters below apply.
        java.lang.Boolean viewModelInProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        com.caltenor.personalbest.modules.question.WordsInSentencesViewModel viewModel = mViewModel;
        int animationTotalLives = 0;
        int viewModelSkipVisibility = 0;
        int viewModelTotalAnswers = 0;
        float viewModelTimerProgress = 0f;
        android.view.View.OnClickListener viewModelOnPlayClickViewModel = null;
        int animationCorrectAnswers = 0;
        java.lang.CharSequence viewModelTitle = null;
        int animationLives = 0;
        int viewModelTimerVisibility = 0;

        // 0x3ff covers all ten bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x201 means a new view model or a full rebind; the listeners and skip visibility
            // have no bit of their own, so they are re-read only then.
            if (((dirtyFlags & 0x201L) != 0) && (viewModel != null)) {
                // read viewModel.skipOnClickListener
                viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                // read viewModel::onPlayClick
                viewModelOnPlayClickViewModel = (((playOnClickListener == null) ? (playOnClickListener = new OnClickListenerImpl()) : playOnClickListener).setValue(viewModel));
                // read viewModel.skipVisibility
                viewModelSkipVisibility = viewModel.getSkipVisibility();
            }
            if (((dirtyFlags & 0x205L) != 0) && (viewModel != null)) {
                // read viewModel.totalLives
                animationTotalLives = viewModel.totalLives;
            }
            if (((dirtyFlags & 0x221L) != 0) && (viewModel != null)) {
                // read viewModel.getTotalAnswers()
                viewModelTotalAnswers = viewModel.getTotalAnswers();
            }
            if (((dirtyFlags & 0x241L) != 0) && (viewModel != null)) {
                // read viewModel.correctAnswers
                animationCorrectAnswers = viewModel.correctAnswers;
            }
            if (((dirtyFlags & 0x209L) != 0) && (viewModel != null)) {
                // read viewModel.lives
                animationLives = viewModel.lives;
            }
            if (((dirtyFlags & 0x301L) != 0) && (viewModel != null)) {
                // read viewModel.getTimerProgress()
                viewModelTimerProgress = viewModel.getTimerProgress();
            }
            if (((dirtyFlags & 0x211L) != 0) && (viewModel != null)) {
                // read viewModel.getTimerVisibility()
                viewModelTimerVisibility = viewModel.getTimerVisibility();
            }
            if (((dirtyFlags & 0x281L) != 0) && (viewModel != null)) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
            // inProgress is read on a new view model (0x1) or when the field itself reports a
            // change (0x2).
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.inProgress;
                }
                // Re-points observation slot 1 at the inProgress field now held by the view model;
                // it is null when the view model is null.
                updateRegistration(1, viewModelInProgress);

                // The boxed value may itself be null and is passed on as is.
                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
            }
        }
        // One timerVisibility value drives three views: the answer separator, the correct-answers
        // view and the timer.
        if ((dirtyFlags & 0x211L) != 0) {

            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // Fonts come from string resources rather than the view model, so they are applied only on
        // full rebinds.
        if ((dirtyFlags & 0x200L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The correct-answers view gets its cell count from totalAnswers (bit 0x20) and its
            // progress from correctAnswers (bit 0x40) in separate branches, so either can change
            // alone.
            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.correctAnswers.setProgress(animationCorrectAnswers);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Lives takes totalLives as its maximum and lives as its progress; on a full rebind
            // setMax runs before setProgress.
            this.lives.setMax(animationTotalLives);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.lives.setProgress(animationLives);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Hands inProgress to the included loading binding, which applies it when
            // executeBindingsOn runs at the end.
            this.mboundView01.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // With a null view model both listeners stay null, which clears the click handlers.
            this.playButton.setOnClickListener(viewModelOnPlayClickViewModel);
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that the play click is forwarded to, replaced on each rebind through
         * setValue.
         */
        private WordsInSentencesViewModel value;
        /**
         * Returns itself only for a non-null view model and null otherwise, so the play button
         * never gets a listener whose target is null.
         */
        public OnClickListenerImpl setValue(WordsInSentencesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's onPlayClick.
            this.value.onPlayClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.inProgress
        0x4L: viewModel.totalLives
        0x8L: viewModel.lives
        0x10L: viewModel.timerVisibility
        0x20L: viewModel.totalAnswers
        0x40L: viewModel.correctAnswers
        0x80L: viewModel.title
        0x100L: viewModel.timerProgress
        0x200L: full rebind
    */
}
