/*
 * Binds a meaning-recognition question screen's views to a MeaningRecognitionViewModel. Change
 * callbacks set bits in mDirtyFlags, and executeBindings later reads and clears them. Each bit
 * stands for one observable source: the view model, one of its ObservableFields, or an included
 * child binding. executeBindings reads only the values whose bits are set and pushes them to the
 * views. The three included bindings (answer, answerListen and the loading layout) are
 * invalidated, given the lifecycle owner and executed alongside this one. Until setViewModel runs,
 * every model read falls back to null, 0 or 0f.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ActivityMeaningRecognitionQuestionBindingImpl extends ActivityMeaningRecognitionQuestionBinding {

    /**
     * The root at slot 0 includes the loading layout into slot 14. The ViewFlipper at slot 7
     * includes the two swipe answer layouts into slots 12 and 13, which the constructor casts to
     * answer and answerListen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total number of slots, one more than the highest index used (22), and matches
        // the count handed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {14},
            new int[] {R.layout.loading});
        sIncludes.setIncludes(7, 
            new String[] {"item_swipe_answer_meaning_recognition", "item_swipe_answer"},
            new int[] {12, 13},
            new int[] {R.layout.item_swipe_answer_meaning_recognition,
                R.layout.item_swipe_answer});
        // These views are found by their id rather than by a binding tag. Their slots, 15 to 22,
        // follow the included-layout slots so that no array index is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.halfWayDown, 16);
        sViewsWithIds.put(R.id.guideline_title_bottom, 17);
        sViewsWithIds.put(R.id.face, 18);
        sViewsWithIds.put(R.id.answerContainer, 19);
        sViewsWithIds.put(R.id.guideline_instructions_left, 20);
        sViewsWithIds.put(R.id.guideline_instructions_right, 21);
        sViewsWithIds.put(R.id.instructions, 22);
    }
    // views
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 23-slot array using sIncludes and
     * sViewsWithIds; the private constructor then consumes that array.
     */
    public ActivityMeaningRecognitionQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast positionally into the base class fields, so the order must match the base
     * constructor's parameters. A wrong index gives a ClassCastException or silently binds the
     * wrong view.
     */
    private ActivityMeaningRecognitionQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sizes the local observable registrations, one per localFieldId 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.caltenor.personalbest.databinding.ItemSwipeAnswerMeaningRecognitionBinding) bindings[12]
            , (me.thanel.swipeactionview.SwipeActionView) bindings[19]
            , (com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ViewFlipper) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[11]
            , (com.caltenor.personalbest.views.TitleView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.flipper.setTag(null);
        this.instructionsLeft.setTag(null);
        this.instructionsRight.setTag(null);
        this.lives.setTag(null);
        // Registering the loading binding as contained links it to this parent. The methods below
        // then invalidate it, give it the lifecycle owner and execute it together with this
        // binding.
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.textView2.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        // The root is tagged with this binding so it can be looked up from the view. invalidateAll
        // then replaces the all-ones initial flags with 0x4000, which makes the first
        // executeBindings refresh everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so earlier pending bits are dropped;
                // flag 14 already covers all of them.
                mDirtyFlags = 0x4000L;
        }
        answer.invalidateAll();
        answerListen.invalidateAll();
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
        if (answer.hasPendingBindings()) {
            return true;
        }
        if (answerListen.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.MeaningRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.MeaningRecognitionViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that its viewModel property changed, and a rebind is
        // then scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        answer.setLifecycleOwner(lifecycleOwner);
        answerListen.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelInstructionsRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInstructionsLeft((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAnswer((com.caltenor.personalbest.databinding.ItemSwipeAnswerMeaningRecognitionBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.MeaningRecognitionViewModel) object, fieldId);
            case 5 :
                return onChangeAnswerListen((com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding) object, fieldId);
            case 6 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks the question flag. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsRight(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructionsRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsLeft(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructionsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswer(com.caltenor.personalbest.databinding.ItemSwipeAnswerMeaningRecognitionBinding Answer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all marks the whole model (flag 4), while a named property marks only its own flag. For
     * example, BR.lives sets 0x100; executeBindings tests it with 0x4110, so only
     * lives.setProgress runs. An unrecognised property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.MeaningRecognitionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.lives) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.correctAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerListen(com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding AnswerListen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelQuestionGet = null;
        java.lang.String viewModelInstructionsRightGet = null;
        java.lang.String viewModelInstructionsLeftGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsLeft = null;
        com.caltenor.personalbest.modules.question.MeaningRecognitionViewModel viewModel = mViewModel;
        int viewModelSkipVisibility = 0;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        int viewModelTotalAnswers = 0;
        int viewModelTimerVisibility = 0;
        int viewModelTotalLives = 0;
        int viewModelLives = 0;
        float viewModelTimerProgress = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsRight = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelQuestion = null;
        java.lang.CharSequence viewModelTitle = null;
        java.lang.Boolean viewModelInProgressGet = null;
        int viewModelCorrectAnswers = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;

        // 0x7fd7 is the union of the read masks below. It leaves out flags 3 and 5, the
        // child-binding flags, which no value read here depends on.
        if ((dirtyFlags & 0x7fd7L) != 0) {

            // For example, question.set(...) gives dirtyFlags 0x1, which matches 0x4011, so the
            // question text is reread here and pushed to textView2 further down.
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.question;
                    }
                    // Registration is redone each time this block runs, so replacing the model
                    // moves listener slot 0 to the new question field. A null model or field
                    // unregisters the slot. The same pattern applies to slots 1, 2 and 6 below.
                    updateRegistration(0, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.get()
                        viewModelQuestionGet = viewModelQuestion.get();
                    }
            }
            // skipOnClickListener and skipVisibility have no property flag of their own. They are
            // reread only when flag 4 (a new or wholly changed model) or flag 14 is set.
            if ((dirtyFlags & 0x4010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                        // read viewModel.skipVisibility
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            // totalLives is a plain field read directly. Its flag 0x80 is set only when the model
            // notifies BR.totalLives, so assigning the field without notifying leaves the view
            // unchanged.
            if ((dirtyFlags & 0x4090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x4410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAnswers
                        viewModelTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x4810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            if ((dirtyFlags & 0x4012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionsRight
                        viewModelInstructionsRight = viewModel.instructionsRight;
                    }
                    updateRegistration(1, viewModelInstructionsRight);


                    if (viewModelInstructionsRight != null) {
                        // read viewModel.instructionsRight.get()
                        viewModelInstructionsRightGet = viewModelInstructionsRight.get();
                    }
            }
            if ((dirtyFlags & 0x4110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            // timerProgress has its own flag 13 (0x2000). A dirtyFlags of 0x2000 matches only
            // 0x6010, here and in the setProgress block below, so nothing else is reread.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerProgress
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if ((dirtyFlags & 0x4210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x4014L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionsLeft
                        viewModelInstructionsLeft = viewModel.instructionsLeft;
                    }
                    updateRegistration(2, viewModelInstructionsLeft);


                    if (viewModelInstructionsLeft != null) {
                        // read viewModel.instructionsLeft.get()
                        viewModelInstructionsLeftGet = viewModelInstructionsLeft.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // inProgress is read as a Boolean and may stay null when the model or its field is
            // null.
            if ((dirtyFlags & 0x4050L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    updateRegistration(6, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        // One timerVisibility value drives three views, so the separator, the correct-answer
        // counter and the timer show and hide together. A null model gives 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x4210L) != 0) {

            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // The fonts depend on no model value, so only flag 14 applies them: on the first bind and
        // after each invalidateAll, never on model changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.textView2, this.textView2.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            // With no model both the cell count and, below, the progress receive 0. When both
            // flags are set in one pass, the cell count is applied first.
            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x4810L) != 0) {

            this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x4014L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsLeft, viewModelInstructionsLeftGet);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsRight, viewModelInstructionsRightGet);
        }
        if ((dirtyFlags & 0x4090L) != 0) {

            // When both lives flags are set, the maximum is applied before the progress. A null
            // model gives 0 for both.
            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x4110L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x4050L) != 0) {

            // A null Boolean is passed to the loading binding unchanged.
            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            // With a null model, the listener is cleared and the visibility is 0 (View.VISIBLE),
            // so the skip view shows with no click handler.
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelQuestionGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        // Child bindings run after this binding's own views are updated, and each one applies only
        // its own pending changes.
        executeBindingsOn(answer);
        executeBindingsOn(answerListen);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.instructionsRight
        flag 2 (0x4L): viewModel.instructionsLeft
        flag 3 (0x8L): answer
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): answerListen
        flag 6 (0x40L): viewModel.inProgress
        flag 7 (0x80L): viewModel.totalLives
        flag 8 (0x100L): viewModel.lives
        flag 9 (0x200L): viewModel.timerVisibility
        flag 10 (0x400L): viewModel.totalAnswers
        flag 11 (0x800L): viewModel.correctAnswers
        flag 12 (0x1000L): viewModel.title
        flag 13 (0x2000L): viewModel.timerProgress
        flag 14 (0x4000L): null
    flag mapping end*/
}
