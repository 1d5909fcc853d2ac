/*
 * Binds the activity_anagram layout to an AnagramViewModel. It tracks which model values changed
 * with a bitmask and pushes only those values into the views. Changes come in through
 * setViewModel, through observable fields registered under local ids 0 to 4, and through property
 * notifications from the model. Each sets one bit in mDirtyFlags. executeBindings later takes and
 * clears the mask in one locked step and runs each block whose mask overlaps it. Each block's mask
 * combines its own bit, the whole-model bit 0x8 and the full-rebind bit 0x1000. A new model or an
 * invalidateAll therefore refreshes everything, while a single property change touches only its
 * views. Bindings of the two included layouts are invalidated, re-bound and given the lifecycle
 * owner together with this one.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.AnagramViewModel;
import com.caltenor.personalbest.views.AnagramLettersView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import me.thanel.swipeactionview.SwipeActionView;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

/**
 * Concrete binding for the layout; all mutable state is guarded by synchronizing on the instance.
 */
public class ActivityAnagramBindingImpl extends ActivityAnagramBinding {

    /**
     * Describes 23 view slots and which of them host included layouts, so mapBindings can put
     * nested bindings into the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression, covering slots
     * 14 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root, slot 0, contains the loading layout; its binding lands in slot 13.
        sIncludes.setIncludes(0, new String[] {"loading"}, new int[] {13}, new int[] {R.layout.loading});
        // The swipe container in slot 7 contains item_swipe_answer, whose binding lands in slot 12
        // and becomes the answer field.
        sIncludes.setIncludes(7, new String[] {"item_swipe_answer"}, new int[] {12}, new int[] {R.layout.item_swipe_answer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.halfWayDown, 15);
        sViewsWithIds.put(R.id.guideline_title_bottom, 16);
        sViewsWithIds.put(R.id.face, 17);
        sViewsWithIds.put(R.id.guideline_instructions_left, 18);
        sViewsWithIds.put(R.id.guideline_instructions_right, 19);
        sViewsWithIds.put(R.id.guideline_button_left, 20);
        sViewsWithIds.put(R.id.guideline_button_right, 21);
        sViewsWithIds.put(R.id.letters, 22);
    }
    /**
     * Binding of the loading layout included at the root; the code below calls it without a null
     * check, so the layout must provide it.
     */
    @Nullable
    private final LoadingBinding mboundView0;
    /**
     * Cached listener objects, created on first need and reused across rebinds by swapping their
     * target model.
     */
    private OnClickListenerImpl mViewModelOnResetClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnHintClickAndroidViewViewOnClickListener;

    public ActivityAnagramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 23 entries indexed by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAnagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (ItemSwipeAnswerBinding) bindings[12]
            , (SwipeActionView) bindings[7]
            , (View) bindings[4]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ScoreView) bindings[5]
            , (ImageView) bindings[17]
            , (Guideline) bindings[20]
            , (Guideline) bindings[21]
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (Guideline) bindings[16]
            , (Guideline) bindings[15]
            , (ImageView) bindings[14]
            , (AnagramLettersView) bindings[22]
            , (RepeaterView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TimerView) bindings[9]
            , (TitleView) bindings[8]
            );
        // Tags on the tagged views are cleared once the views are found, so they no longer carry
        // binding markers.
        this.answerContainer.setTag(null);
        this.answerSeparator.setTag(null);
        this.buttonHint.setTag(null);
        this.buttonReset.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.lives.setTag(null);
        this.mboundView0 = (LoadingBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.textView2.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so bind on the same view can find it again.
        setRootTag(root);
        // Ends construction with a full first binding pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with just the full-rebind bit, so executeBindings runs
                // every block, including the font block that only this bit selects.
                mDirtyFlags = 0x1000L;
        }
        // Nested bindings are invalidated as well, so they also re-bind in full.
        answer.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask is non-zero or either nested binding still has pending
        // work.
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

    /**
     * Accepts only BR.viewModel and returns false for any other id, so generic callers can tell
     * the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AnagramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnagramViewModel ViewModel) {
        // Tracks the model as an observable under local id 3; its notifyPropertyChanged calls then
        // arrive in onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every block mask but the font one, so a new model refreshes all values
            // taken from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        answer.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateRegistration; a true return means a bit was set and a
     * rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerSentence((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHintEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAnswer((ItemSwipeAnswerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((AnagramViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerSentence(ObservableField<String> ViewModelAnswerSentence, int fieldId) {
        // Only a whole-object notification marks the field dirty; other field ids are ignored and
        // false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintEnabled(ObservableBoolean ViewModelHintEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswer(ItemSwipeAnswerBinding Answer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AnagramViewModel ViewModel, int fieldId) {
        // A whole-model change marks every model-derived value dirty, while each named property
        // sets only its own bit. For example, BR.lives sets 0x40, which overlaps only the 0x1048
        // mask, so only lives.setProgress runs.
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
        // Copying and clearing under the lock means a change that arrives while views are updated
        // sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or one of its fields is null: null text, zero numbers,
        // false for the hint button and visibility 0.
        String androidxDatabindingViewDataBindingSafeUnboxViewModelAnswerSentenceGet = null;
        AnagramViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHintEnabled = null;
        Boolean viewModelInProgressGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHintEnabledGet = false;
        int viewModelSkipVisibility = 0;
        int viewModelTotalLives = 0;
        int viewModelLives = 0;
        int viewModelTotalAnswers = 0;
        int viewModelTimerVisibility = 0;
        CharSequence titleViewTitle = null;
        ObservableField<Boolean> viewModelInProgress = null;
        float viewModelTimerProgress = 0F;
        boolean viewModelHintEnabledGet = false;
        View.OnClickListener viewModelOnSkipClickListener = null;
        OnClickListenerImpl viewModelOnResetClickListener = null;
        OnClickListenerImpl1 viewModelOnHintClickListener = null;
        int correctAnswers = 0;
        ObservableField<String> viewModelAnswerSentence = null;

        // 0x1009 is the answerSentence bit 0x1 plus the whole-model bit 0x8 plus the full-rebind
        // bit 0x1000; the other masks are built the same way.
        if ((dirtyFlags & 0x1009L) != 0) {



                if (viewModel != null) {
                    // read viewModel.answerSentence
                    viewModelAnswerSentence = viewModel.getAnswerSentence();
                }
            // Re-registers on whatever field the current model returns, dropping the previous one;
            // passing null just stops tracking.
            updateRegistration(0, viewModelAnswerSentence);


                if (viewModelAnswerSentence != null) {
                    // read viewModel.answerSentence.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAnswerSentenceGet = viewModelAnswerSentence.get();
                }
        }
        if ((dirtyFlags & 0x100aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hintEnabled
                    viewModelHintEnabled = viewModel.getHintEnabled();
                }
            updateRegistration(1, viewModelHintEnabled);


                if (viewModelHintEnabled != null) {
                    // read viewModel.hintEnabled.get()
                    viewModelHintEnabledGet = viewModelHintEnabled.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHintEnabledGet = ViewDataBinding.safeUnbox(viewModelHintEnabledGet);
        }
        // Plain fields read directly from the model are refreshed only through the model's
        // property notifications or a new model.
        if ((dirtyFlags & 0x1208L) != 0) {



                if (viewModel != null) {
                    // read viewModel.correctAnswers
                    correctAnswers = viewModel.correctAnswers;
                }
        }
        if ((dirtyFlags & 0x1028L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalLives
                    viewModelTotalLives = viewModel.totalLives;
                }
        }
        if ((dirtyFlags & 0x1048L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lives
                    viewModelLives = viewModel.lives;
                }
        }
        if ((dirtyFlags & 0x1408L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    titleViewTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timerProgress
                    viewModelTimerProgress = viewModel.getTimerProgress();
                }
        }
        if ((dirtyFlags & 0x1018L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.inProgress;
                }
            // Local id 4 follows the inProgress field, whose value is handed to the loading layout
            // below.
            updateRegistration(4, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
        }
        if ((dirtyFlags & 0x1108L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalAnswers
                    viewModelTotalAnswers = viewModel.getTotalAnswers();
                }
        }
        if ((dirtyFlags & 0x1088L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timerVisibility
                    viewModelTimerVisibility = viewModel.getTimerVisibility();
                }
        }
        // The listeners and skip visibility depend only on which model is bound, so they refresh
        // on the whole-model or full-rebind bits alone.
        if ((dirtyFlags & 0x1008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.skipOnClickListener
                    viewModelOnSkipClickListener = viewModel.skipOnClickListener;

                    // the hint and reset listener stubs are created once and rebound to the current view model
                    if (mViewModelOnResetClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the stub only when the model is non-null, so the same
                    // object is attached again with its new target.
                    viewModelOnResetClickListener = mViewModelOnResetClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnHintClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnHintClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnHintClickListener = mViewModelOnHintClickAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel.skipVisibility
                    viewModelSkipVisibility = viewModel.getSkipVisibility();
                }
        }
        // Fonts come from string resources and are applied only on a full rebind, never on a
        // property change.
        if ((dirtyFlags & 0x1000L) != 0) {

            Bindings.setFont(this.buttonHint, this.buttonHint.getResources().getString(R.string.Font700));
            Bindings.setFont(this.buttonReset, this.buttonReset.getResources().getString(R.string.Font700));
            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
            Bindings.setFont(this.textView2, this.textView2.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // When the model is null these arguments stay null, so the click listeners are
            // removed.
            this.buttonHint.setOnClickListener(viewModelOnHintClickListener);
            this.buttonReset.setOnClickListener(viewModelOnResetClickListener);
            this.skip.setOnClickListener(viewModelOnSkipClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            this.buttonHint.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHintEnabledGet);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            // Example: with 3 correct answers out of 10, setNumberOfCells receives 10 and
            // setProgress receives 3.
            this.correctAnswers.setProgress(correctAnswers);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.title.setTitle(titleViewTitle);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, androidxDatabindingViewDataBindingSafeUnboxViewModelAnswerSentenceGet);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            // One visibility value is shared by the separator, the score view and the timer, so
            // they show or hide together.
            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        // Nested bindings run after this one, and only if they have pending changes of their own.
        executeBindingsOn(answer);
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AnagramViewModel value;
        /**
         * Reuses one listener instance: it stores the model and returns itself, or null when there
         * is no model to forward to.
         */
        public OnClickListenerImpl setValue(AnagramViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's reset handler.
            value.onResetClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private AnagramViewModel value;
        /**
         * Same pattern as the reset stub, but it forwards to the hint handler.
         */
        public OnClickListenerImpl1 setValue(AnagramViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Runs only while attached, which happens only after setValue received a non-null
            // model.
            value.onHintClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerSentence
        flag 1 (0x2L): viewModel.hintEnabled
        flag 2 (0x4L): answer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.inProgress
        flag 5 (0x20L): viewModel.totalLives
        flag 6 (0x40L): viewModel.lives
        flag 7 (0x80L): viewModel.timerVisibility
        flag 8 (0x100L): viewModel.totalAnswers
        flag 9 (0x200L): viewModel.correctAnswers
        flag 10 (0x400L): viewModel.title
        flag 11 (0x800L): viewModel.timerProgress
        flag 12 (0x1000L): null
    flag mapping end*/
}
