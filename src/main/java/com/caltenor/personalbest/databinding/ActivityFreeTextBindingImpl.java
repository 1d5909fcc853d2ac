/*
 * Connects a FreeTextQuestionViewModel to the free-text question screen: it maps the inflated
 * views into fields, records which view-model values changed as bits in mDirtyFlags, and on each
 * rebind pushes only the changed values into the views. setViewModel, the observable callbacks
 * routed through onFieldChange, and invalidateAll set bits under the object's lock and schedule a
 * rebind; executeBindings takes and clears the bits in one step, reads the view model, then
 * updates the affected views. The answer field is two-way: edits flow back into
 * viewModel.userAnswer through answerTextAttrChanged. The correct-answers panel and the loading
 * overlay are child bindings that are invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ActivityFreeTextBindingImpl extends ActivityFreeTextBinding  {

    /**
     * Describes the two layouts included directly under the root (slot 0), placing their bindings
     * in slots 8 and 9 of a 12-slot array whose size matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; slots 10 and 11 let mapBindings hand the
     * scoreboard image and title guideline to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_correct_answers", "loading"},
            new int[] {8, 9},
            new int[] {R.layout.view_correct_answers, R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scoreboard, 10);
        sViewsWithIds.put(R.id.guideline_title_bottom, 11);
    }
    // views
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView01;
    // listeners
    private OnEditorActionListenerImpl mViewModelOnEditorActionListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener answerTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the answer EditText's text changes and copies the current text into
        // viewModel.userAnswer. When the view model or its userAnswer field is null, the edit is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.userAnswer.get()
            //         is viewModel.userAnswer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answer);
            // localize variables for thread safety
            // viewModel.userAnswer != null
            boolean viewModelUserAnswerJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userAnswer
            androidx.databinding.ObservableField<java.lang.String> viewModelUserAnswer = null;
            // viewModel
            com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserAnswer = viewModel.userAnswer;

                viewModelUserAnswerJavaLangObjectNull = (viewModelUserAnswer) != (null);
                if (viewModelUserAnswerJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelUserAnswer, which sets bit 0x2 and
                    // leads to TextViewBindingAdapter.setText on the same text; that adapter skips
                    // text that is already equal, so the cycle stops there.
                    viewModelUserAnswer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 12-entry array by slot index, which the private
     * constructor then unpacks.
     */
    public ActivityFreeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFreeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers through
        // updateRegistration: 0 correctAnswersLayout, 1 userAnswer, 2 viewModel, 3 inProgress. The
        // array entries are cast in the order of the superclass's view fields.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[7]
            , (com.caltenor.personalbest.views.TitleView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views, leaving the views with no tag.
        this.answer.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.lives.setTag(null);
        // The loading include has no superclass field, so it is kept here and registered as a
        // child so that it is tied to this binding.
        this.mboundView01 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.playButton.setTag(null);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, font and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops pending bits. No update is lost because
                // every mask in executeBindings that updates a view includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // to refresh fully.
        correctAnswersLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (correctAnswersLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * does not belong to this layout. A value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel ViewModel) {
        // Moves the property-change subscription in slot 2 from the old view model to the new one;
        // passing null leaves the slot unsubscribed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every view-model mask in executeBindings, so replacing the view
            // model re-reads all derived values.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Included bindings need the same owner to observe lifecycle-aware data.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        correctAnswersLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true tells the base
     * class to schedule a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCorrectAnswersLayout((com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change in the included correct-answers binding sets bit 0x1.
     */
    private boolean onChangeCorrectAnswersLayout(com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding CorrectAnswersLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the userAnswer field sets 0x2; mask 0x806 then re-reads the text and writes it
     * to the EditText.
     */
    private boolean onChangeViewModelUserAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each bindable property gets its own bit so only the views that depend on it update. For
     * example, notifyPropertyChanged(BR.lives) sets 0x20; of the view-updating masks only 0x824
     * contains it, so only lives.setProgress runs. BR._all sets 0x4, which refreshes every value.
     * Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.lives) {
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
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change in the inProgress field sets 0x8; mask 0x80c then passes the new value to the
     * loading overlay.
     */
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. If the view model is null, the locals keep their
     * defaults (0, 0f, null), so the views receive those values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel viewModel = mViewModel;
        // viewModel.timerProgress
        float viewModelTimerProgress = 0f;
        // viewModel.lives
        int viewModelLives = 0;
        // viewModel.totalLives
        int viewModelTotalLives = 0;
        // viewModel.title
        java.lang.CharSequence viewModelTitle = null;
        // viewModel.getSkipVisibility()
        int viewModelGetSkipVisibility = 0;
        // viewModel.userAnswer.get()
        java.lang.String viewModelUserAnswerGet = null;
        // viewModel.timerVisibility
        int viewModelTimerVisibility = 0;
        // viewModel.inProgress.get()
        java.lang.Boolean viewModelInProgressGet = null;
        // viewModel.skipOnClickListener
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        // viewModel.inProgress
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        // viewModel.correctAnswers
        int viewModelCorrectAnswers = 0;
        // viewModel.getTotalAnswers()
        int viewModelGetTotalAnswers = 0;
        // viewModel.userAnswer
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAnswer = null;
        // viewModel.playOnClickListener
        android.view.View.OnClickListener viewModelPlayOnClickListener = null;
        // viewModel::onEditorAction
        OnEditorActionListenerImpl viewModelOnEditorActionListener = null;


        // 0xffe covers every bit except 0x1, so no view-model values are read when only the
        // correct-answers child changed.
        if ((dirtyFlags & 0xffeL) != 0) {


            // Each mask is the property's own bit plus 0x4 (view model replaced) and 0x800 (full
            // invalidate). Mask 0x804 has no property bit of its own, so listeners and skip
            // visibility are re-read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                        // read viewModel::onEditorAction
                        viewModelOnEditorActionListener = (((mViewModelOnEditorActionListener == null) ? (mViewModelOnEditorActionListener = new OnEditorActionListenerImpl()) : mViewModelOnEditorActionListener).setValue(viewModel));
                        // read viewModel.playOnClickListener
                        viewModelPlayOnClickListener = viewModel.playOnClickListener;
                        // read viewModel.getSkipVisibility()
                        viewModelGetSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            if ((dirtyFlags & 0x814L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTotalAnswers()
                        viewModelGetTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            if ((dirtyFlags & 0x824L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerProgress
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if ((dirtyFlags & 0x884L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            // Mask 0x806 runs when the userAnswer field changes or the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAnswer
                        viewModelUserAnswer = viewModel.userAnswer;
                    }
                    // Moves the slot-1 subscription to the current userAnswer field, or clears it
                    // when that field is null, so later set() calls reach
                    // onChangeViewModelUserAnswer.
                    updateRegistration(1, viewModelUserAnswer);


                    if (viewModelUserAnswer != null) {
                        // read viewModel.userAnswer.get()
                        viewModelUserAnswerGet = viewModelUserAnswer.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x80cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // The same re-subscription for inProgress in slot 3; the Boolean read below
                    // may be null and is passed on to the loading overlay unchanged.
                    updateRegistration(3, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, viewModelUserAnswerGet);
        }
        // 0x800 is set only by invalidateAll, so the fonts and the text watcher are installed once
        // per full invalidation rather than on each property change.
        if ((dirtyFlags & 0x800L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.answer, this.answer.getResources().getString(R.string.Font700));
            // The watcher calls answerTextAttrChanged after each text change; this is the
            // view-to-model half of the two-way answer binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerTextAttrChanged);
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x904L) != 0) {

            this.correctAnswersLayout.setTotalAnswers(viewModelGetTotalAnswers);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            this.mboundView01.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // With a null view model these values are all null or 0, which removes the editor and
            // click listeners.
            this.answer.setOnEditorActionListener(viewModelOnEditorActionListener);
            this.playButton.setOnClickListener(viewModelPlayOnClickListener);
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelGetSkipVisibility);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            this.correctAnswersLayout.setProgress(viewModelCorrectAnswers);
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
        if ((dirtyFlags & 0x884L) != 0) {

            // The correct-answers panel shares the timer's visibility value, so both are shown and
            // hidden together.
            this.correctAnswersLayout.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // Child bindings are executed after this binding has pushed its values into them, such as
        // total answers, progress and inProgress.
        executeBindingsOn(correctAnswersLayout);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * View model that editor actions are forwarded to; it is replaced on each rebind that
         * reads the listener.
         */
        private com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel value;
        /**
         * The same instance is reused across rebinds. A null view model yields null, so the
         * EditText is left with no listener instead of one that would fail on dispatch.
         */
        public OnEditorActionListenerImpl setValue(com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // value is non-null whenever this instance is installed, because setValue returns null
            // otherwise.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): correctAnswersLayout
        flag 1 (0x2L): viewModel.userAnswer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.inProgress
        flag 4 (0x10L): viewModel.totalLives
        flag 5 (0x20L): viewModel.lives
        flag 6 (0x40L): viewModel.correctAnswers
        flag 7 (0x80L): viewModel.timerVisibility
        flag 8 (0x100L): viewModel.totalAnswers
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.timerProgress
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
