/*
 * Binds the pairs-question screen's views to a PairsViewModel. Changes arrive through
 * setViewModel, or through onFieldChange when the view model or its observable answerCategory and
 * inProgress fields notify, and each one sets bits in a dirty-flag mask and asks for a rebind.
 * executeBindings takes and clears that mask under a lock. It then reads only the affected
 * view-model values, using zero or null defaults when the view model is null, and writes them into
 * the widgets. Last, it runs the included loading layout's own bindings. The mask is shared state
 * and is guarded by synchronizing on the binding itself.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ActivityPairsBindingImpl extends ActivityPairsBinding {

    /**
     * sIncludes records one included "loading" layout placed in binding slot 8 under the root view
     * at slot 0. sViewsWithIds lists the views that are found by id rather than by tag, in slots 9
     * through 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 equals the number of binding slots, 0 through 12, which is the same count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {8},
            new int[] {com.caltenor.personalbest.R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreboard, 9);
        sViewsWithIds.put(R.id.guideline_title_bottom, 10);
        sViewsWithIds.put(R.id.answerSeparator, 11);
        sViewsWithIds.put(R.id.answers, 12);
    }
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;

    public ActivityPairsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 13-slot array from tagged views, from
        // the id table and from included layouts; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPairsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding can register, ids 0 to 2 in
        // onFieldChange. The slot order of the casts must match the parameter order of the super
        // constructor.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (com.caltenor.personalbest.views.BubbleWordsView) bindings[12]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[7]
            , (com.caltenor.personalbest.views.TitleView) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate these views stops them from being
        // matched again as binding views.
        this.answerSentence.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.lives.setTag(null);
        // Slot 8 holds the binding of the included loading layout; registering it as a contained
        // binding ties it to this binding.
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes every value, including
        // the one-time fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and every mask tested in executeBindings includes it, so this
                // one bit forces every branch to run.
                mDirtyFlags = 0x400L;
        }
        // The included loading binding keeps its own flags, so it has to be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means this binding is pending; otherwise the result depends on the
            // included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false and is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.PairsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.PairsViewModel ViewModel) {
        // Registers the view model as local field 1, so its property notifications reach
        // onChangeViewModel; a null value drops the previous registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is part of every mask except the fonts-only 0x400, so a new view model
            // refreshes every view that depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 is answerCategory, 1 is the
        // view model and 2 is inProgress. Returning true means a flag was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.PairsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerCategory, int fieldId) {
        // Only BR._all is acted on for this observable field; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.PairsViewModel ViewModel, int fieldId) {
        // BR._all marks the whole view model dirty, while a specific property marks only its own
        // flag. For example, BR.lives sets 0x10, so only the branches under mask 0x412 rerun.
        // Unlisted ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        else if (fieldId == BR.timerVisibility) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change that arrives during
            // binding sets fresh flags for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSkipVisibility = 0;
        int viewModelTotalAnswers = 0;
        com.caltenor.personalbest.modules.question.PairsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerCategory = null;
        int viewModelTimerVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        int viewModelCorrectAnswers = 0;
        java.lang.CharSequence viewModelTitle = null;
        float viewModelTimerProgress = 0.0f;
        java.lang.String viewModelAnswerCategoryGet = null;
        java.lang.Boolean viewModelInProgressGet = null;
        int viewModelLives = 0;
        int viewModelTotalLives = 0;

        // 0x7ff covers flags 0 to 10; if none is set, nothing is read and every default stays.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x403 is flags 0, 1 and 10: a new answerCategory value, a new view model, or
            // invalidateAll.
            if ((dirtyFlags & 0x403L) != 0) {
                    // read viewModel.answerCategory
                    viewModelAnswerCategory = (viewModel != null) ? viewModel.getAnswerCategory() : null;
                    // Re-registering id 0 moves the listener to the current answerCategory field,
                    // which can change when the view model does; null drops it.
                    updateRegistration(0, viewModelAnswerCategory);


                    if (viewModelAnswerCategory != null) {
                        // read viewModel.answerCategory.get()
                        viewModelAnswerCategoryGet = viewModelAnswerCategory.get();
                    }
            }
            // 0x402 is only the view model or invalidateAll. Skip visibility and its listener have
            // no flag of their own, so no property notification refreshes them.
            if ((dirtyFlags & 0x402L) != 0) {



                    // read viewModel.skipVisibility
                    viewModelSkipVisibility = (viewModel != null) ? viewModel.getSkipVisibility() : 0;
                    // read viewModel.skipOnClickListener
                    viewModelSkipOnClickListener = (viewModel != null) ? viewModel.skipOnClickListener : null;
            }
            // 0x602 adds flag 9, so a BR.timerProgress notification alone refreshes the timer
            // progress.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.timerProgress
                    viewModelTimerProgress = (viewModel != null) ? viewModel.getTimerProgress() : 0.0f;
            }
            if ((dirtyFlags & 0x406L) != 0) {
                    // read viewModel.inProgress
                    viewModelInProgress = (viewModel != null) ? viewModel.inProgress : null;
                    // Re-registers id 2 on the current inProgress field, just as answerCategory is
                    // re-registered above.
                    updateRegistration(2, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }


            }
            // 0x442 adds flag 6, so a BR.correctAnswers notification alone rereads the count.
            if ((dirtyFlags & 0x442L) != 0) {

                    // read viewModel.correctAnswers
                    viewModelCorrectAnswers = (viewModel != null) ? viewModel.correctAnswers : 0;
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    // read viewModel.totalLives
                    viewModelTotalLives = (viewModel != null) ? viewModel.totalLives : 0;
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    // read viewModel.timerVisibility
                    viewModelTimerVisibility = (viewModel != null) ? viewModel.getTimerVisibility() : 0;
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    // read viewModel.lives
                    viewModelLives = (viewModel != null) ? viewModel.lives : 0;
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    // read viewModel.totalAnswers
                    viewModelTotalAnswers = (viewModel != null) ? viewModel.getTotalAnswers() : 0;
            }
        }
        // Each write uses the same mask as its read, so a widget is set only when the value above
        // was read in this pass; a null view model yields null text.
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerSentence, viewModelAnswerCategoryGet);
        }
        // The fonts depend on no view-model value, so they apply only under flag 10, which is set
        // only by invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.answerSentence, this.answerSentence.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // Sets the cell count under flag 5; the filled progress follows under flag 6.
            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            // setMax and setProgress for lives use separate masks, 0x40a and 0x412, so each
            // updates independently.
            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            // The boxed Boolean is passed through as is and is null when the view model or its
            // inProgress field is null.
            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        // Runs the loading binding's pending work after this one, so the inProgress value just set
        // takes effect in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerCategory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.inProgress
        flag 3 (0x8L): viewModel.totalLives
        flag 4 (0x10L): viewModel.lives
        flag 5 (0x20L): viewModel.totalAnswers
        flag 6 (0x40L): viewModel.correctAnswers
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.timerVisibility
        flag 9 (0x200L): viewModel.timerProgress
        flag 10 (0x400L): null
    flag mapping end*/
}
