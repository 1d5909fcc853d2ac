/*
 * Binds the form recognition screen's views to a FormRecognitionViewModel through Android data
 * binding. Each change source (the view model, three of its ObservableFields and the included
 * answer binding) is registered under a local field id. When a source reports a change,
 * onFieldChange sets a bit in mDirtyFlags and a rebind follows. executeBindings later takes and
 * clears those bits, reads only the view model values whose bits are set, pushes them into the
 * views and then runs the two included bindings. The constructor maps the views, attaches the
 * included bindings and calls invalidateAll, so the first pass applies everything.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.FormRecognitionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ActivityFormRecognitionBindingImpl extends ActivityFormRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 binding slots: slot 0 (the root layout) includes the loading layout into slot 12, and
        // slot 6 (the SwipeActionView) includes item_swipe_answer_read into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {12},
            new int[] {R.layout.loading});
        sIncludes.setIncludes(6, 
            new String[] {"item_swipe_answer_read"},
            new int[] {11},
            new int[] {R.layout.item_swipe_answer_read});
        // Views that have ids but no binding expressions are mapped to slots 13 to 19, so
        // mapBindings can still hand them to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.halfWayDown, 14);
        sViewsWithIds.put(R.id.guideline_title_bottom, 15);
        sViewsWithIds.put(R.id.face, 16);
        sViewsWithIds.put(R.id.guideline_instructions_left, 17);
        sViewsWithIds.put(R.id.guideline_instructions_right, 18);
        sViewsWithIds.put(R.id.instructions, 19);
    }
    /**
     * One bit per change source: 0x1 instructionsRight field, 0x2 instructionsLeft field, 0x4
     * answer include, 0x8 view model replaced, 0x10 inProgress field, 0x20 to 0x800 single view
     * model properties (totalLives, lives, timerVisibility, totalAnswers, correctAnswers, title,
     * timerProgress), and 0x1000 full invalidation. It starts at -1 with every bit set until the
     * constructor's invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LoadingBinding mboundView0;

    public ActivityFormRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 20 entries indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFormRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids that onFieldChange handles (0 to 4); each array cast
        // must match the slot assigned to that view in the static block or by the layout.
        super(bindingComponent, root, 5
            , (ItemSwipeAnswerReadBinding) bindings[11]
            , (SwipeActionView) bindings[6]
            , (View) bindings[3]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ScoreView) bindings[4]
            , (ImageView) bindings[16]
            , (Guideline) bindings[17]
            , (Guideline) bindings[18]
            , (Guideline) bindings[15]
            , (Guideline) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RepeaterView) bindings[2]
            , (TextView) bindings[1]
            , (TimerView) bindings[10]
            , (TitleView) bindings[9]
            );
        // Clears the tag each of these views carried from the layout, now that mapBindings has
        // located them.
        this.answerContainer.setTag(null);
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.instructionsLeft.setTag(null);
        this.instructionsRight.setTag(null);
        this.lives.setTag(null);
        // Slot 12 is the included loading layout; it has to be assigned before invalidateAll
        // below, which calls into it.
        this.mboundView0 = (LoadingBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so later lookups from the root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x1000, which every mask in executeBindings includes, so the
     * next pass rereads all values and reapplies the fonts; both included bindings are invalidated
     * too so they refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        answer.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any own bit is set or either included binding has its own pending work.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((FormRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FormRecognitionViewModel ViewModel) {
        // Moves the listener in local slot 3 to the new view model so its property notifications
        // reach onChangeViewModel; bit 0x8 then makes every view model block in executeBindings
        // rerun.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        answer.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given at registration to the handler that sets the matching
        // dirty bit; an unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstructionsRight((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInstructionsLeft((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAnswer((ItemSwipeAnswerReadBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((FormRecognitionViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is acted on for an ObservableField, so any change to it sets bit 0x1.
     */
    private boolean onChangeViewModelInstructionsRight(ObservableField<String> ViewModelInstructionsRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsLeft(ObservableField<String> ViewModelInstructionsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswer(ItemSwipeAnswerReadBinding Answer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // field ids are the generated property ids of the view model
    private boolean onChangeViewModel(FormRecognitionViewModel ViewModel, int fieldId) {
        // BR._all means the whole view model changed, so it sets the same 0x8 bit as setViewModel;
        // each named property sets only its own bit, so only that property's blocks rerun.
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
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Property ids that this layout does not bind return false and trigger no rebind.
        return false;
    }
    private boolean onChangeViewModelInProgress(ObservableField<Boolean> ViewModelInProgress, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change reported while this method
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null and keep those values when the view model is null; a
        // visibility of 0 equals View.VISIBLE, so the affected views are then shown.
        FormRecognitionViewModel viewModel = mViewModel;
        Boolean viewModelInProgressGet = null;
        int viewModelTotalLives = 0;
        int viewModelTotalAnswers = 0;
        int viewModelCorrectAnswers = 0;
        String viewModelInstructionsRightGet = null;
        String viewModelInstructionsLeftGet = null;
        int viewModelLives = 0;
        CharSequence viewModelTitle = null;
        float viewModelTimerProgress = 0;
        int viewModelTimerVisibility = 0;
        int viewModelSkipVisibility = 0;
        View.OnClickListener viewModelSkipOnClickListener = null;
        ObservableField<String> viewModelInstructionsRight = null;
        ObservableField<String> viewModelInstructionsLeft = null;
        ObservableField<Boolean> viewModelInProgress = null;

        // 0x1ffb is every bit except 0x4, so a change reported only by the answer include reads
        // nothing here and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x1ffbL) != 0) {

            // Each mask is 0x1000 plus 0x8 plus the value's own bit; the skip listener and
            // visibility have no own bit, so they are reread only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x1008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                        // read viewModel.getSkipVisibility()
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            if ((dirtyFlags & 0x1028L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalAnswers()
                        viewModelTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            // instructionsRight is an ObservableField, so its mask also carries bit 0x1 from its
            // own listener.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionsRight
                        viewModelInstructionsRight = viewModel.instructionsRight;
                    }
                    // Registering slot 0 on each pass keeps the listener on whichever field the
                    // current view model holds.
                    updateRegistration(0, viewModelInstructionsRight);


                    if (viewModelInstructionsRight != null) {
                        // read viewModel.instructionsRight.get()
                        viewModelInstructionsRightGet = viewModelInstructionsRight.get();
                    }
            }
            // Worked case: a lives change sets 0x40 and 0x40 & 0x1048 is nonzero, so this read and
            // the matching lives.setProgress run, while blocks such as 0x1028 for totalLives skip.
            if ((dirtyFlags & 0x1048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimerProgress()
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimerVisibility()
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x100aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionsLeft
                        viewModelInstructionsLeft = viewModel.instructionsLeft;
                    }
                    updateRegistration(1, viewModelInstructionsLeft);


                    if (viewModelInstructionsLeft != null) {
                        // read viewModel.instructionsLeft.get()
                        viewModelInstructionsLeftGet = viewModelInstructionsLeft.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // inProgress follows the same pattern with slot 4 and bit 0x10; its value goes to the
            // loading include.
            if ((dirtyFlags & 0x1018L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    updateRegistration(4, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        // One timer visibility value drives three views: the separator, the correct answers view
        // and the timer.
        if ((dirtyFlags & 0x1088L) != 0) {

            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // The fonts depend on no view model value, so they are applied only on a full invalidation
        // such as the first pass after construction.
        if ((dirtyFlags & 0x1000L) != 0) {

            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            TextViewBindingAdapter.setText(this.instructionsLeft, viewModelInstructionsLeftGet);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.instructionsRight, viewModelInstructionsRightGet);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            // Hands inProgress to the loading include; executeBindingsOn below then applies it in
            // the same pass.
            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        // Included bindings run last so values just handed to them are applied before this method
        // returns.
        executeBindingsOn(answer);
        executeBindingsOn(mboundView0);
    }
}
