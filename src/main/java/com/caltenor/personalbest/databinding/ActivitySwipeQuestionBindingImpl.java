/*
 * Maps the inflated swipe-question layout's views and two included layouts into the base class
 * fields, then keeps them in step with a SwipeQuestionViewModel. Change notifications from the
 * view model and its observable fields set bits in a dirty-flag mask, and the flag mapping at the
 * end names each bit. executeBindings later snapshots that mask, reads only the view-model values
 * whose bits are set, and pushes them into the views. It then runs the two child bindings.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ActivitySwipeQuestionBindingImpl extends ActivitySwipeQuestionBinding  {

    /**
     * Describes the two included layouts for mapBindings. The root (index 0) includes the loading
     * layout, stored at binding index 14, and the answer container (index 8) includes
     * item_swipe_answer at index 13. The 22 is the total number of binding slots, matching the
     * array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {14},
            new int[] {R.layout.loading});
        sIncludes.setIncludes(8, 
            new String[] {"item_swipe_answer"},
            new int[] {13},
            new int[] {R.layout.item_swipe_answer});
        // Views that have an id but no binding expression are found by id and stored at indices 15
        // to 21, after the tagged views and includes at 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.halfWayDown, 16);
        sViewsWithIds.put(R.id.guideline_title_bottom, 17);
        sViewsWithIds.put(R.id.face, 18);
        sViewsWithIds.put(R.id.guideline_instructions_left, 19);
        sViewsWithIds.put(R.id.guideline_instructions_right, 20);
        sViewsWithIds.put(R.id.instructions, 21);
    }
    /**
     * Binding for the loading layout included at the root; the base class has no field for it, so
     * only this subclass drives it.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;

    /**
     * Public entry point. mapBindings walks root once and fills a 22-slot array with views and
     * included bindings, found by tag and by id. The private constructor then unpacks that array.
     */
    public ActivitySwipeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySwipeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots used by updateRegistration and onFieldChange
        // below, ids 0 to 5. Each array index cast here must agree with the tags and with the
        // sIncludes and sViewsWithIds tables.
        super(bindingComponent, root, 6
            , (com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding) bindings[13]
            , (me.thanel.swipeactionview.SwipeActionView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[12]
            , (com.caltenor.personalbest.views.TitleView) bindings[11]
            );
        // The tags were only needed to find views during mapBindings; clearing them leaves each
        // view's tag free.
        this.answerContainer.setTag(null);
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.instructionsLeft.setTag(null);
        this.instructionsRight.setTag(null);
        this.lives.setTag(null);
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.playButton.setTag(null);
        this.skip.setTag(null);
        this.textView2.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view, including the one-time fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        answer.invalidateAll();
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.SwipeQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.SwipeQuestionViewModel ViewModel) {
        // Slot 4 moves the change listener to the new model. Bit 0x10 then marks every binding
        // derived from the view model as dirty, since each read and write mask below includes
        // 0x10.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to both included bindings, so they match this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        answer.setLifecycleOwner(lifecycleOwner);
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
                return onChangeAnswer((com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.SwipeQuestionViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * The observable-field handlers react only to BR._all; any other property id is ignored and
     * returns false.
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
    private boolean onChangeAnswer(com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding Answer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each bindable property of the view model to its own bit. For example, a totalLives
     * notification sets 0x40, and the next pass re-reads only totalLives and calls lives.setMax.
     * BR._all sets 0x10, which re-reads every property.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.SwipeQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.correctAnswers) {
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
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null, 0 or 0f) when the model is null. A rebind with a
        // null model therefore clears text and listeners and sets the visibilities to 0, which is
        // View.VISIBLE.
        java.lang.CharSequence viewModelQuestionGet = null;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        android.view.View.OnClickListener viewModelPlayOnClickListener = null;
        int viewModelTimerVisibility = 0;
        java.lang.CharSequence viewModelTitle = null;
        java.lang.String viewModelInstructionsRightGet = null;
        java.lang.String viewModelInstructionsLeftGet = null;
        int viewModelLives = 0;
        java.lang.Boolean viewModelInProgressGet = null;
        float viewModelTimerProgress = 0;
        int viewModelTotalLives = 0;
        // Read once, so every value in this pass comes from the same model even if setViewModel
        // runs meanwhile.
        com.caltenor.personalbest.modules.question.SwipeQuestionViewModel viewModel = mViewModel;
        int viewModelSkipVisibility = 0;
        int viewModelAnswersCount = 0;
        int viewModelCorrectAnswers = 0;

        // 0x3ff7 covers every bit except 0x8 (answer). Reads therefore run only when a view-model
        // input or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x3ff7L) != 0) {


            // Example: 0x2011 combines the full-refresh bit, the whole model (0x10) and the
            // question field (0x1); any one of them re-reads the question.
            if ((dirtyFlags & 0x2011L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelQuestionObservableField = null;
                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestionObservableField = viewModel.question;
                }
                // Re-registers slot 0 on the current question field. This moves the listener if
                // the model holds a different field object, or drops it when there is none.
                updateRegistration(0, viewModelQuestionObservableField);


                if (viewModelQuestionObservableField != null) {
                    // read viewModel.question.get()
                    viewModelQuestionGet = viewModelQuestionObservableField.get();
                }
            }
            // The click listeners and skip visibility have no bits of their own, so they refresh
            // only on a model change or a full refresh.
            if ((dirtyFlags & 0x2010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                        // read viewModel.playOnClickListener
                        viewModelPlayOnClickListener = viewModel.playOnClickListener;
                    }



                    if (viewModel != null) {
                        // read viewModel.getSkipVisibility()
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            if ((dirtyFlags & 0x2050L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x2210L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getTotalAnswers()
                        viewModelAnswersCount = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x2410L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            if ((dirtyFlags & 0x2012L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsRight = null;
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
            if ((dirtyFlags & 0x2090L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            // Mask 0x3010 adds bit 0x1000, so a timerProgress notification updates only the timer
            // view's progress and not its visibility.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTimerProgress()
                    viewModelTimerProgress = viewModel.getTimerProgress();
                }
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTimerVisibility()
                    viewModelTimerVisibility = viewModel.getTimerVisibility();
                }
            }
            if ((dirtyFlags & 0x2014L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsLeft = null;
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
            if ((dirtyFlags & 0x2810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x2030L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.inProgress;
                }
                updateRegistration(5, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
            }
        }
        // Writes come after all reads, and each is guarded by the same mask as its read. A view is
        // therefore touched only when its input was re-read.
        if ((dirtyFlags & 0x2110L) != 0) {

            // One visibility value drives the separator, the score view and the timer together.
            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // The fonts depend on no model value and are applied only on a full refresh, such as the
        // first pass.
        if ((dirtyFlags & 0x2000L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.textView2, this.textView2.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0x2210L) != 0) {

            this.correctAnswers.setNumberOfCells(viewModelAnswersCount);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x2014L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsLeft, viewModelInstructionsLeftGet);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsRight, viewModelInstructionsRightGet);
        }
        if ((dirtyFlags & 0x2050L) != 0) {

            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x2090L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        // The Boolean from inProgress is passed on as it is, so it is null when the model or the
        // field is null.
        if ((dirtyFlags & 0x2030L) != 0) {

            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            this.playButton.setOnClickListener(viewModelPlayOnClickListener);
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelQuestionGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        // The child bindings run after this binding's views are set, within the same pass.
        executeBindingsOn(answer);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.instructionsRight
        flag 2 (0x4L): viewModel.instructionsLeft
        flag 3 (0x8L): answer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.inProgress
        flag 6 (0x40L): viewModel.totalLives
        flag 7 (0x80L): viewModel.lives
        flag 8 (0x100L): viewModel.timerVisibility
        flag 9 (0x200L): viewModel.totalAnswers
        flag 10 (0x400L): viewModel.correctAnswers
        flag 11 (0x800L): viewModel.title
        flag 12 (0x1000L): viewModel.timerProgress
        flag 13 (0x2000L): null
    flag mapping end*/
}
