/*
 * Binds a FreeTextMemoryViewModel to the free-text memory screen: its lives bar, answer progress
 * cells, timer, title, memory text, skip button and an included loading overlay. The view model
 * and its memoryText and inProgress ObservableFields are observed in local slots 0 to 2, and a
 * recognised change sets a bit in mDirtyFlags through onFieldChange and asks for a rebind.
 * executeBindings takes and clears those bits and re-reads and pushes only the values whose masks
 * match. Bit 0x400, set by invalidateAll, forces every view plus the font setup, and the included
 * loading binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.caltenor.personalbest.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

/**
 * Concrete binding for the memory layout; the abstract parent holds the public view fields and
 * mViewModel that this class fills and updates.
 */
public class ActivityFreeTextMemoryBindingImpl extends ActivityFreeTextMemoryBinding {

    /**
     * Describes the one included layout, so mapBindings can create its binding and place it in the
     * shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array
     * so the parent constructor can still receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array; the indices used below and in the constructor all
        // fall in 0 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The loading layout is included under the root view (slot 0), and its binding is stored
        // at slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {11},
            new int[] {com.caltenor.personalbest.R.layout.loading});
        // scoreboard and the title guideline are located by id rather than by tag, landing at
        // slots 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltenor.personalbest.R.id.scoreboard, 12);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.guideline_title_bottom, 13);
    }
    /**
     * Binding of the included loading layout, which receives inProgress during executeBindings.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishedClickAndroidViewViewOnClickListener;

    /**
     * Public entry point: it walks the inflated view tree once to fill the 14-slot array, then
     * hands it to the private constructor.
     */
    public ActivityFreeTextMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the parent expects; the order of arguments must match
     * the parent constructor exactly.
     */
    private ActivityFreeTextMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (view model, memoryText, inProgress) that
        // onFieldChange can receive.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.caltenor.personalbest.views.PersistentEditText2) bindings[4]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[10]
            , (com.caltenor.personalbest.views.TitleView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings located these views through their tags; the tags are cleared once the views
        // are stored in fields.
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.input.setTag(null);
        this.lives.setTag(null);
        // Registering the included binding makes it part of this binding's rebind and
        // pending-state handling.
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        this.translationInput.setTag(null);
        this.words.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all values and fonts.
        invalidateAll();
    }

    /**
     * Resets the flags to only bit 0x400; every mask in executeBindings includes 0x400, so every
     * view is refreshed, including the fonts that no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included loading binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Must be used instead of assigning mViewModel directly, since it also moves the observer to
     * the new view model and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel ViewModel) {
        // Slot 0 observes the view model, so its property-change notifications arrive at
        // onFieldChange case 0; a null view model just clears the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so a new view model makes executeBindings
            // re-read every property, not only the one that changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included loading binding so it follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot 0, 1 or 2 to its handler; returning true marks that a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMemoryText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    /**
     * Maps a view-model property id to its own dirty bit, so only the views tied to that property
     * are updated. Example: BR.lives sets 0x10, which only the 0x411 mask matches, so
     * lives.setProgress alone runs. BR._all sets bit 0x1 and refreshes everything.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.totalLives) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.lives) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.correctAnswers) {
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
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids without a bit (anything not listed above) are ignored.
        return false;
    }
    /**
     * Any change to the memoryText field sets bit 0x2, which only the 0x403 mask uses, so only the
     * words text is reapplied.
     */
    private boolean onChangeViewModelMemoryText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelMemoryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the inProgress field sets bit 0x4, which only the 0x405 mask uses, so only the
     * loading overlay's state is reapplied.
     */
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
     * Reads the view-model values needed by the dirty bits, then applies them to the views. With a
     * null view model the ints become 0, the title and texts null, and the skip listener null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTimerVisibility = 0;
        SpannableStringBuilder viewModelMemoryTextGet = null;
        FreeTextMemoryViewModel viewModel = mViewModel;
        int viewModelTotalLives = 0;
        int viewModelLives = 0;
        int viewModelTotalAnswers = 0;
        Boolean viewModelInProgressGet = null;
        CharSequence viewModelTitle = null;
        int viewModelCorrectAnswers = 0;
        OnClickListenerImpl viewModelOnFinishedClickAndroidViewViewOnClickListener = null;
        float viewModelTimerProgress = 0f;
        ObservableField<SpannableStringBuilder> viewModelMemoryText = null;
        ObservableField<Boolean> viewModelInProgress = null;

        // Copying and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7ff covers all eleven bits; if none is set no value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask combines one property bit with 0x1 (new view model) and 0x400 (full
            // refresh). For example 0x409 = 0x400 + 0x8 + 0x1.
            if ((dirtyFlags & 0x409L) != 0) {
                    // read viewModel.totalLives
                    viewModelTotalLives = ((viewModel) != null) ? (viewModel.totalLives) : (0);
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    // read viewModel.getTotalAnswers()
                    viewModelTotalAnswers = ((viewModel) != null) ? (viewModel.getTotalAnswers()) : (0);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    // read viewModel.correctAnswers
                    viewModelCorrectAnswers = ((viewModel) != null) ? (viewModel.correctAnswers) : (0);
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    // read viewModel.lives
                    viewModelLives = ((viewModel) != null) ? (viewModel.lives) : (0);
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.getTimerProgress()
                    viewModelTimerProgress = ((viewModel) != null) ? (viewModel.getTimerProgress()) : (0f);
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    // read viewModel.getTimerVisibility()
                    viewModelTimerVisibility = ((viewModel) != null) ? (viewModel.getTimerVisibility()) : (0);
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    // read viewModel.getTitle()
                    viewModelTitle = ((viewModel) != null) ? (viewModel.getTitle()) : (null);
            }
            // The listener is cached and repointed at the current view model instead of being
            // created on every rebind; with no view model the local stays null.
            if ((dirtyFlags & 0x401L) != 0 && viewModel != null) {
                    // reuse the cached listener, pointing it at the current view model
                    OnClickListenerImpl listener = this.mViewModelOnFinishedClickAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        this.mViewModelOnFinishedClickAndroidViewViewOnClickListener = listener;
                    }
                    // setValue returns the same listener object once it holds a non-null view
                    // model.
                    viewModelOnFinishedClickAndroidViewViewOnClickListener = listener.setValue(viewModel);
            }
            // The field is re-read and observer slot 1 is moved to it, so a view model that swaps
            // its memoryText object is still tracked.
            if ((dirtyFlags & 0x403L) != 0) {

                        // read viewModel.getMemoryText()
                        viewModelMemoryText = ((viewModel) != null) ? (viewModel.getMemoryText()) : (null);
                    updateRegistration(1, viewModelMemoryText);
                    // read ViewModel.MemoryText.get()
                    viewModelMemoryTextGet = ((viewModelMemoryText) != null) ? (viewModelMemoryText.get()) : (null);
            }
            // Same for inProgress in slot 2; a null field or null view model yields a null value
            // for the overlay.
            if ((dirtyFlags & 0x405L) != 0) {

                        // read viewModel.inProgress
                        viewModelInProgress = ((viewModel) != null) ? (viewModel.inProgress) : (null);
                    updateRegistration(2, viewModelInProgress);
                    // read ViewModel.inProgress.get()
                    viewModelInProgressGet = ((viewModelInProgress) != null) ? (viewModelInProgress.get()) : (null);
            }
        }
        // The timer visibility drives three views together: the separator, the answer cells and
        // the timer.
        if ((dirtyFlags & 0x421L) != 0) {

            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // Fonts only depend on resources, so they are applied only on a full refresh
        // (invalidateAll), not on view-model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.input, this.input.getResources().getString(R.string.Font700));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
            Bindings.setFont(this.translationInput, this.translationInput.getResources().getString(R.string.Font700));
            Bindings.setFont(this.words, this.words.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        // Sets a null listener when there is no view model, so skip taps go nowhere.
        if ((dirtyFlags & 0x401L) != 0) {

            this.skip.setOnClickListener(viewModelOnFinishedClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.words, viewModelMemoryTextGet);
        }
        // Applies the included loading binding's pending changes, such as the inProgress just set,
        // in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; replaced on each setValue call.
         */
        private com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener at all rather than
         * one with no target.
         */
        public OnClickListenerImpl setValue(com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the view model's onFinishedClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishedClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.memoryText
        flag 2 (0x4L): viewModel.inProgress
        flag 3 (0x8L): viewModel.totalLives
        flag 4 (0x10L): viewModel.lives
        flag 5 (0x20L): viewModel.timerVisibility
        flag 6 (0x40L): viewModel.totalAnswers
        flag 7 (0x80L): viewModel.correctAnswers
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.timerProgress
        flag 10 (0x400L): null
    flag mapping end*/
}
