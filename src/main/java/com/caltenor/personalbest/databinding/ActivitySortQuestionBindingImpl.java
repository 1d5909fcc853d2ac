/*
 * Turns SortQuestionViewModel state into view updates for the sort-question layout, re-reading
 * only the inputs that changed. A change is recorded by ORing a bit into mDirtyFlags: setting a
 * model, a property notification from the model, or a change of one of its observable fields each
 * sets a bit. The scheduled executeBindings then snapshots and clears those bits, reads only the
 * values whose mask matches and pushes them into the views. Three included layouts are kept as
 * child bindings: two swipe-answer items inside the flipper and a loading overlay. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to all three, and
 * mDirtyFlags is read and written under the instance lock.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.SortQuestionViewModel;

public class ActivitySortQuestionBindingImpl extends ActivitySortQuestionBinding {

    /**
     * Maps the root (slot 0) to the included loading layout in slot 13, and the flipper (slot 6)
     * to the two answer item layouts in slots 11 and 12. The 22 is the total number of binding
     * slots, the same count later passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, placed by id into slots 14 to 21. The
     * constructor does not clear tags on these views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {13},
            new int[] {R.layout.loading});
        sIncludes.setIncludes(6, 
            new String[] {"item_swipe_answer", "item_swipe_answer_read"},
            new int[] {11, 12},
            new int[] {R.layout.item_swipe_answer,
                R.layout.item_swipe_answer_read});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.halfWayDown, 15);
        sViewsWithIds.put(R.id.guideline_title_bottom, 16);
        sViewsWithIds.put(R.id.face, 17);
        sViewsWithIds.put(R.id.answerContainer, 18);
        sViewsWithIds.put(R.id.guideline_instructions_left, 19);
        sViewsWithIds.put(R.id.guideline_instructions_right, 20);
        sViewsWithIds.put(R.id.instructions, 21);
    }
    /**
     * This is the child binding for the included loading layout. The only value this class sets on
     * it is inProgress.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView13;

    /**
     * mapBindings walks the view tree under root and fills a 22-entry array indexed by slot, which
     * the private constructor then unpacks.
     */
    public ActivitySortQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySortQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. Each
        // cast takes the array slot assigned either by the static tables or by the layout's own
        // tags.
        super(bindingComponent, root, 6
            , (com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding) bindings[11]
            , (me.thanel.swipeactionview.SwipeActionView) bindings[18]
            , (com.caltenor.personalbest.databinding.ItemSwipeAnswerReadBinding) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ViewFlipper) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[10]
            , (com.caltenor.personalbest.views.TitleView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the views with bound expressions, which
        // are slots 0 to 10.
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.flipper.setTag(null);
        this.instructionsLeft.setTag(null);
        this.instructionsRight.setTag(null);
        this.lives.setTag(null);
        this.mboundView13 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Forces a complete first pass. invalidateAll sets bit 0x2000, and every mask tested in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the field's initial all-ones value and
                // any other pending bits. 0x2000 alone is enough, because every update mask
                // contains it; for example 0x2110 & 0x2000 is nonzero.
                mDirtyFlags = 0x2000L;
        }
        // The children are invalidated too, so the next pass also redraws the included layouts.
        answer.invalidateAll();
        answerPlain.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any child has work pending. The own bits are checked under
     * the lock, and the children are asked only after the lock is released.
     */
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
        if (answerPlain.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets code that knows only a variable id set the model. Only BR.viewModel is handled; any
     * other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SortQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SortQuestionViewModel ViewModel) {
        // Registers the new model in slot 4 so its property notifications reach onChangeViewModel.
        // Passing another model, or null, replaces the listener that was on the previous one.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every update mask, so a new model makes the next pass re-read all of
            // its values.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that viewModel changed, and only then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all three children, so the included layouts follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        answer.setLifecycleOwner(lifecycleOwner);
        answerPlain.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by the slot its source was registered in. Returning true means the
     * change was relevant, and the library then requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerPlain((com.caltenor.personalbest.databinding.ItemSwipeAnswerReadBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInstructionsRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInstructionsLeft((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAnswer((com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.SortQuestionViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is acted on. It sets 0x1, which no update mask tests,
     * so it only leads to a pass that runs the children.
     */
    private boolean onChangeAnswerPlain(com.caltenor.personalbest.databinding.ItemSwipeAnswerReadBinding AnswerPlain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the instructionsRight field sets 0x2. That bit selects only the re-read of that
     * field and the update of the right-hand text.
     */
    private boolean onChangeViewModelInstructionsRight(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructionsRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the instructionsLeft field sets 0x4, which selects only the left-hand text in
     * the same way.
     */
    private boolean onChangeViewModelInstructionsLeft(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructionsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x1, bit 0x8 matches no view update and only causes the child passes to run.
     */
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
     * A whole-object notification sets 0x10 and re-reads everything, while a single property sets
     * only its own bit. For example, BR.lives sets 0x80; apart from the outer 0x3ff6 check, only
     * mask 0x2090 contains 0x80, so lives.setProgress is the only view call made. Property ids
     * without a branch here return false.
     */
    private boolean onChangeViewModel(SortQuestionViewModel ViewModel, int fieldId) {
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
    /**
     * A change of the inProgress field sets 0x20, which drives only the loading overlay.
     */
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
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // therefore sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as 0, 0f or null and keep those values when viewModel is null, so a
        // missing model pushes defaults into the views. For example, visibility 0 is View.VISIBLE.
        int viewModelSkipVisibility = 0;
        int viewModelTimerVisibility = 0;
        int viewModelLives = 0;
        java.lang.String viewModelInstructionsLeftGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsRight = null;
        com.caltenor.personalbest.modules.question.SortQuestionViewModel viewModel = mViewModel;
        int viewModelCorrectAnswers = 0;
        java.lang.String viewModelInstructionsRightGet = null;
        int viewModelTotalLives = 0;
        int viewModelTotalAnswers = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstructionsLeft = null;
        java.lang.CharSequence viewModelTitle = null;
        float viewModelTimerProgress = 0f;
        java.lang.Boolean viewModelInProgressGet = null;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;

        // 0x3ff6 covers every bit except 0x1 and 0x8. A change that comes only from the answer
        // item bindings therefore skips all model reads and goes straight to the child passes.
        if ((dirtyFlags & 0x3ff6L) != 0) {


            // This runs on full invalidation, on a new model, or on a change to the
            // instructionsLeft field itself.
            if (((dirtyFlags & 0x2014L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.instructionsLeft
                        viewModelInstructionsLeft = viewModel.instructionsLeft;
                    }
                    // Re-registers slot 2 on whatever field the model holds now, so a replaced
                    // ObservableField is watched instead of the old one. With no model, null is
                    // registered and the slot is cleared.
                    updateRegistration(2, viewModelInstructionsLeft);


                    if (viewModelInstructionsLeft != null) {
                        // read viewModel.instructionsLeft.get()
                        viewModelInstructionsLeftGet = viewModelInstructionsLeft.get();
                    }
            }
            // The title is re-read on full invalidation, on a new model, or on a title
            // notification (0x800).
            if (((dirtyFlags & 0x2810L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if (((dirtyFlags & 0x2012L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.instructionsRight
                        viewModelInstructionsRight = viewModel.instructionsRight;
                    }
                    // Slot 1 follows the current instructionsRight field in the same way that slot
                    // 2 follows the left field.
                    updateRegistration(1, viewModelInstructionsRight);


                    if (viewModelInstructionsRight != null) {
                        // read viewModel.instructionsRight.get()
                        viewModelInstructionsRightGet = viewModelInstructionsRight.get();
                    }
            }
            if (((dirtyFlags & 0x2410L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            if (((dirtyFlags & 0x2030L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // Slot 5 is re-registered on the model's current inProgress field, so the
                    // overlay tracks a replaced field.
                    updateRegistration(5, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
            // This single value drives the visibility of three views below.
            if (((dirtyFlags & 0x2110L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.getTimerVisibility()
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            if (((dirtyFlags & 0x2090L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            if (((dirtyFlags & 0x2050L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            // Mask 0x2010 has no property bit of its own. Skip visibility, like the skip listener
            // read further down, is refreshed only by a full invalidation or by a new or wholly
            // changed model.
            if (((dirtyFlags & 0x2010L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.getSkipVisibility()
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            if (((dirtyFlags & 0x2210L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.getTotalAnswers()
                        viewModelTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            // Timer progress has its own bit, 0x1000, so a progress notification re-reads only
            // this value.
            if (((dirtyFlags & 0x3010L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.getTimerProgress()
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if (((dirtyFlags & 0x2010L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                    }
            }
        }
        // One visibility value is applied to the separator, the score view and the timer, so all
        // three always show or hide together.
        if ((dirtyFlags & 0x2110L) != 0) {
            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // The fonts come from string resources rather than from the model. They are applied only
        // on a full pass (0x2000), and later model changes leave them untouched.
        if ((dirtyFlags & 0x2000L) != 0) {
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        // totalAnswers sets the number of cells and correctAnswers sets the progress; each one
        // updates only on its own bit or a full refresh.
        if ((dirtyFlags & 0x2210L) != 0) {
            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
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
        // The limit and the current value of lives are independent: 0x40 changes only the max, and
        // 0x80 changes only the progress.
        if ((dirtyFlags & 0x2050L) != 0) {
            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x2090L) != 0) {
            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x2030L) != 0) {
            // The value passed here is a Boolean and may be null when the model or its inProgress
            // field is absent.
            this.mboundView13.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            this.title.setTitle(viewModelTitle);
        }
        // The children run after this binding's own view updates, in the order answer,
        // answerPlain, loading overlay.
        executeBindingsOn(answer);
        executeBindingsOn(answerPlain);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
