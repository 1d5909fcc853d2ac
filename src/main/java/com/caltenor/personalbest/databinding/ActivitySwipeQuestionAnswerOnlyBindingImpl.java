/*
 * Connects the answer-only swipe question layout to a SwipeQuestionViewModel, with two nested
 * bindings: the swipe answer item inside the swipe container and the loading layout on the root.
 * The view model and its inProgress field are watched. A change sets a bit in mDirtyFlags, and
 * executeBindings then re-reads only the affected values and updates the matching views. Timer
 * visibility is a view model property, so its change arrives as a BR.timerVisibility notification
 * on the model rather than through an observable field. Invalidation, the lifecycle owner and
 * binding passes are forwarded to both nested bindings.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ActivitySwipeQuestionAnswerOnlyBindingImpl extends ActivitySwipeQuestionAnswerOnlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots. Slot 0, the root, includes the loading layout, whose binding goes to
        // slot 7. Slot 4, the swipe container, includes the answer item, whose binding goes to
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{7}, new int[]{R.layout.loading});
        sIncludes.setIncludes(4, new String[]{"item_swipe_answer"}, new int[]{6}, new int[]{R.layout.item_swipe_answer});
        // Slots 8 to 17 are views reached only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.halfWayDown, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.guideline_title_bottom, 11);
        sViewsWithIds.put(R.id.lives, 12);
        sViewsWithIds.put(R.id.playButton, 13);
        sViewsWithIds.put(R.id.face, 14);
        sViewsWithIds.put(R.id.guideline_instructions_left, 15);
        sViewsWithIds.put(R.id.guideline_instructions_right, 16);
        sViewsWithIds.put(R.id.title, 17);
    }
    /**
     * Loading binding from slot 7. Unlike the answer binding, it has no public field.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;

    public ActivitySwipeQuestionAnswerOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySwipeQuestionAnswerOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 answer, 1 view model, 2 in-progress, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding) bindings[6]
            , (me.thanel.swipeactionview.SwipeActionView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.caltenor.personalbest.views.TimerView) bindings[5]
            , (com.caltenor.personalbest.views.TitleView) bindings[17]
            );
        // These views were found through their tags, which are cleared once the slots are filled.
        this.answerContainer.setTag(null);
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.timerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x10 is set, and every update condition in executeBindings includes it, so all
     * views are rebound, the font included. Both nested bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        answer.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while any bit is set here or while either nested binding has work left.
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

    /**
     * Registers the model as slot 1. Bit 0x2 is in both the timer visibility and the in-progress
     * conditions, so both are re-read from the new model. With null, visibility becomes 0
     * (View.VISIBLE) and the in-progress value null.
     */
    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.SwipeQuestionViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        answer.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a callback by slot id: 0 answer, 1 view model, 2 in-progress. An unknown slot returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.SwipeQuestionViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswer(com.caltenor.personalbest.databinding.ItemSwipeAnswerBinding Answer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides whole changes, the model's timerVisibility notification sets only 0x8. The next pass
     * then re-reads the visibility and leaves the in-progress value alone.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.SwipeQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // field id of timerVisibility
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a timerVisibility notification leaves 0x8. It matches 0x1e and 0x1a but not 0x16 or
     * 0x10, so getTimerVisibility is read and applied to three views, and the loading binding gets
     * no new value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTimerVisibility = 0;
        com.caltenor.personalbest.modules.question.SwipeQuestionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        java.lang.Boolean viewModelInProgressGet = null;

        // 0x1e covers the view model, in-progress, timer visibility and full invalidation. The
        // answer binding updates through executeBindingsOn below instead.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is timer visibility 0x8 plus view model 0x2 and invalidation 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            // 0x16 is in-progress 0x4 plus 0x2 and 0x10.
            if ((dirtyFlags & 0x16L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // Moves the slot 2 listener to the current inProgress field, or drops it when
                    // the model or the field is null.
                    updateRegistration(2, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The separator, correct-answer score and timer share one value, so they always show
            // or hide together.
            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // The button font depends only on full invalidation, never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        // Nested passes run after this one, so the loading binding already holds the new
        // in-progress value.
        executeBindingsOn(answer);
        executeBindingsOn(mboundView0);
    }
    /**
     * All ones at construction, but the constructor's invalidateAll replaces this with 0x10 before
     * any pass. Bits 0 to 2 follow the slot ids, bit 3 is timer visibility and bit 4 is full
     * invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.inProgress
        flag 3 (0x8L): viewModel.timerVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
