/*
 * Binds an OrderTheWordsViewModel to the order-the-words screen and to an included loading layout.
 * Views are located once, at construction, into a 17-slot array. Each change reported by the view
 * model or by one of its observable fields sets a bit in mDirtyFlags. executeBindings then takes
 * and clears those bits and pushes only the affected values to the views. Bit 0x800 stands for a
 * full rebind: it is set by invalidateAll, and every guarded block in executeBindings tests a mask
 * that includes it. The nested loading binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ActivityOrderTheWordsBindingImpl extends ActivityOrderTheWordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 matches the slot count passed to mapBindings; the root (slot 0) includes the
        // loading layout, whose binding is placed in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {11},
            new int[] {com.caltenor.personalbest.R.layout.loading});
        // Views that have ids but no binding expressions are mapped to slots 12 to 16, so
        // mapBindings can still find them and the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scoreboard, 12);
        sViewsWithIds.put(R.id.guideline_title_bottom, 13);
        sViewsWithIds.put(R.id.guideline_button_left, 14);
        sViewsWithIds.put(R.id.guideline_button_right, 15);
        sViewsWithIds.put(R.id.answers, 16);
    }
    // views
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnResetClickAndroidViewViewOnClickListener;
    /**
     * The two click listeners are created lazily in executeBindings and kept across rebinds; each
     * rebind only repoints them at the current view model.
     */
    private OnClickListenerImpl1 mViewModelOnHintClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 17 entries, using sIncludes for the
     * included layout and sViewsWithIds for the plain id lookups.
     */
    public ActivityOrderTheWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTheWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration uses below;
        // each array index cast here must match the slot assigned to that view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.caltenor.personalbest.views.BubbleWordsView) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[10]
            , (com.caltenor.personalbest.views.TitleView) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate these views keeps them from staying on
        // the views.
        this.answerSentence.setTag(null);
        this.answerSeparator.setTag(null);
        this.buttonHint.setTag(null);
        this.buttonReset.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.lives.setTag(null);
        // Slot 11 holds the included loading binding; setContainedBinding links it to this binding
        // as its parent.
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first executeBindings after construction therefore pushes every value, fonts
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 replaces any pending bits, but it still makes every block in
                // executeBindings run, because each mask there contains 0x800.
                mDirtyFlags = 0x800L;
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
        // A pending update in the included loading binding also counts, since executeBindings runs
        // it too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.OrderTheWordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.OrderTheWordsViewModel ViewModel) {
        // Slot 2 now observes the new view model, so its property changes arrive through
        // onFieldChange as localFieldId 2; bit 0x4 is in every view-model mask, so all
        // view-model-derived values are recomputed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading layout gets the same owner, so both bindings follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 answerSentence, 1 hintEnabled, 2
        // the view model, 3 inProgress. Returning true tells the base class that a bit was set and
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerSentence((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHintEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.OrderTheWordsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerSentence(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerSentence, int fieldId) {
        // Only a whole-value change (BR._all) of the observable field counts here; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintEnabled(androidx.databinding.ObservableBoolean ViewModelHintEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.OrderTheWordsViewModel ViewModel, int fieldId) {
        // BR._all marks every view-model value dirty through 0x4, while a named property sets only
        // its own bit. For example, a lives change sets 0x20, so only the blocks masked with 0x824
        // run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // totalLives
        else if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // lives
        else if (fieldId == BR.lives) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // timerVisibility
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // totalAnswers
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // correctAnswers
        else if (fieldId == BR.correctAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // timerProgress
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what the views receive when the view model is null.
        int viewModelTotalLives = 0;
        com.caltenor.personalbest.modules.question.OrderTheWordsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerSentence = null;
        androidx.databinding.ObservableBoolean viewModelHintEnabled = null;
        int viewModelTimerVisibility = 0;
        int viewModelLives = 0;
        android.view.View.OnClickListener viewModelOnHintClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        java.lang.Boolean viewModelInProgressGet = null;
        android.view.View.OnClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAnswerSentenceGet = null;
        int viewModelSkipVisibility = 0;
        int viewModelCorrectAnswers = 0;
        int viewModelTotalAnswers = 0;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        boolean viewModelHintEnabledGet = false;
        float viewModelTimerProgress = 0f;

        // 0x804 is the view-model bit plus the full-rebind bit, so listeners and skip visibility
        // are refreshed only when the view model is replaced or everything is invalidated. When
        // the view model is null, the listeners stay null and are cleared from the buttons.
        if ((dirtyFlags & 0x804L) != 0) {
            if (viewModel != null) {
                viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnHintClickAndroidViewViewOnClickListener = (((mViewModelOnHintClickAndroidViewViewOnClickListener == null) ? (mViewModelOnHintClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnHintClickAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelSkipVisibility = viewModel.getSkipVisibility();
            }
        }
        // Each mask combines one property bit with 0x4 and 0x800. Here 0x814 is totalLives (0x10)
        // plus the view model (0x4) plus the full rebind (0x800).
        if ((dirtyFlags & 0x814L) != 0) {
            if (viewModel != null) {
                viewModelTotalLives = viewModel.totalLives;
            }
        }
        if ((dirtyFlags & 0x805L) != 0) {
            if (viewModel != null) {
                viewModelAnswerSentence = viewModel.getAnswerSentence();
            }
            // Re-registering slot 0 moves the observer to whatever field object the view model
            // returns now, so changes to that field set bit 0x1.
            updateRegistration(0, viewModelAnswerSentence);
            // A null field leaves the text null.
            if (viewModelAnswerSentence != null) {
                viewModelAnswerSentenceGet = viewModelAnswerSentence.get();
            }
        }
        if ((dirtyFlags & 0x884L) != 0) {
            if (viewModel != null) {
                viewModelTotalAnswers = viewModel.getTotalAnswers();
            }
        }
        if ((dirtyFlags & 0x904L) != 0) {
            if (viewModel != null) {
                viewModelCorrectAnswers = viewModel.correctAnswers;
            }
        }
        if ((dirtyFlags & 0x824L) != 0) {
            if (viewModel != null) {
                viewModelLives = viewModel.lives;
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            if (viewModel != null) {
                viewModelTimerProgress = viewModel.getTimerProgress();
            }
        }
        if ((dirtyFlags & 0x844L) != 0) {
            if (viewModel != null) {
                viewModelTimerVisibility = viewModel.getTimerVisibility();
            }
        }
        // The same re-registration pattern applies to hintEnabled on slot 1; a null field leaves
        // the hint button disabled (false).
        if ((dirtyFlags & 0x806L) != 0) {
            if (viewModel != null) {
                viewModelHintEnabled = viewModel.getHintEnabled();
            }
            updateRegistration(1, viewModelHintEnabled);
            if (viewModelHintEnabled != null) {
                viewModelHintEnabledGet = viewModelHintEnabled.get();
            }
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
        }
        // 0x80c combines inProgress (0x8), the view model (0x4) and the full rebind (0x800); slot
        // 3 is re-registered the same way as the other fields.
        if ((dirtyFlags & 0x80cL) != 0) {
            // read viewModel.inProgress
            if (viewModel != null) {
                viewModelInProgress = viewModel.inProgress;
            }
            updateRegistration(3, viewModelInProgress);
            if (viewModelInProgress != null) {
                viewModelInProgressGet = viewModelInProgress.get();
            }
        }
        if ((dirtyFlags & 0x806L) != 0) {
            this.buttonHint.setEnabled(viewModelHintEnabledGet);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.buttonHint.setOnClickListener(viewModelOnHintClickAndroidViewViewOnClickListener);
            this.buttonReset.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        // For example, a totalAnswers change sets 0x80: 0x80 & 0x884 is nonzero, so the cell count
        // is updated, but 0x80 & 0x904 is zero, so the progress is left alone.
        if ((dirtyFlags & 0x884L) != 0) {

            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        // One timerVisibility value drives three views, so the separator and the correct-answer
        // cells show and hide together with the timer.
        if ((dirtyFlags & 0x844L) != 0) {

            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // No field change sets 0x800, so fonts are applied only on a full rebind, for example the
        // first one after construction.
        if ((dirtyFlags & 0x800L) != 0) {

            Bindings.setFont(this.answerSentence, this.answerSentence.getResources().getString(R.string.Font700));
            Bindings.setFont(this.buttonHint, this.buttonHint.getResources().getString(R.string.Font700));
            Bindings.setFont(this.buttonReset, this.buttonReset.getResources().getString(R.string.Font700));
            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerSentence, viewModelAnswerSentenceGet);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            // The value may be a null Boolean when the view model or its field is null; it is
            // passed on unchanged to the loading binding.
            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        // The included binding runs its own pending updates right after this binding has handed it
        // the new inProgress value.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caltenor.personalbest.modules.question.OrderTheWordsViewModel value;
        /**
         * Returning null when the view model is null lets the caller clear the view's listener
         * instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.caltenor.personalbest.modules.question.OrderTheWordsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model's reset handler.
            this.value.onResetClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caltenor.personalbest.modules.question.OrderTheWordsViewModel value;
        /**
         * Mirrors the reset listener's setValue, but for the hint handler.
         */
        public OnClickListenerImpl1 setValue(com.caltenor.personalbest.modules.question.OrderTheWordsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHintClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.answerSentence
        flag 1 (0x2L): viewModel.hintEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.inProgress
        flag 4 (0x10L): viewModel.totalLives
        flag 5 (0x20L): viewModel.lives
        flag 6 (0x40L): viewModel.timerVisibility
        flag 7 (0x80L): viewModel.totalAnswers
        flag 8 (0x100L): viewModel.correctAnswers
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.timerProgress
        flag 11 (0x800L): all bindings
    flag mapping end*/
}
