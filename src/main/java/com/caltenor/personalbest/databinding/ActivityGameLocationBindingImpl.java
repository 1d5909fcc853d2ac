/*
 * Binds a LocationQuestionViewModel to an inflated screen layout. Views are looked up once, and
 * the view model, two of its observable fields and the correct-answers include are watched; each
 * change sets a bit in a dirty mask. A rebind then reads only the view-model values whose bits are
 * set, pushes them into the buttons, counters, timer, title and word, and finally lets the two
 * included layouts run their own pending bindings. Bit 0x800 marks a full refresh and is the only
 * trigger for applying fonts. After field initialisation, every read and write of the mask happens
 * under the object's lock, because changes can be reported from other threads.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caltenor.personalbest.BR;

@SuppressWarnings("unchecked")
public class ActivityGameLocationBindingImpl extends ActivityGameLocationBinding  {

    /**
     * Describes the layouts included in the root view (slot 0), so one walk of the tree also
     * creates their bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no expressions, mapped from id to binding slots 9 to 12 so they are
     * still found during the single layout walk.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count, 0 to 12, and matches the array size passed to mapBindings;
        // view_correct_answers lands in slot 7 and loading in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_correct_answers", "loading"},
            new int[] {7, 8},
            new int[] {com.caltenor.personalbest.R.layout.view_correct_answers,
                com.caltenor.personalbest.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltenor.personalbest.R.id.scoreboard, 9);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.guideline_title_bottom, 10);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.word_frame, 11);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.sentence, 12);
    }
    // views
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree once through mapBindings, filling a 13-slot array from tagged views, the
     * include table and the id table, then hands the array to the private constructor.
     */
    public ActivityGameLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; the slot order here must match the layout and the static
     * tables, since a mismatch would put the wrong view in a field or throw on the cast.
     */
    private ActivityGameLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of locally observed objects, ids 0 to 3, which onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.caltenor.personalbest.views.LocationSentenceView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.TimerView) bindings[6]
            , (com.caltenor.personalbest.views.TitleView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tags that were used to find these views; once the slots are filled they are
        // no longer needed.
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.lives.setTag(null);
        // The loading include has no public field, so it is kept here privately; registering it as
        // contained routes its rebind requests through this binding.
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        this.word.setTag(null);
        // Tags the root so a later lookup of the root view returns this binding.
        setRootTag(root);
        // Schedules the first bind with bit 0x800 set, so fonts and every value are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 on its own stands for everything, because every
                // read mask and write mask below includes it.
                mDirtyFlags = 0x800L;
        }
        // Both includes are invalidated too, so a full refresh reaches their views as well.
        correctAnswersLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock; the two includes are asked afterwards, outside
        // it, and any one with unapplied changes makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (correctAnswersLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false, so a caller can
        // tell it was not applied, and nothing is stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.LocationQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.LocationQuestionViewModel ViewModel) {
        // Moves the property listener in slot 2 from the old view model to the new one, or drops
        // it on null.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every read mask, so setting a new view model re-reads all of its
            // values on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Lets anyone observing this binding's own viewModel property know it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so lifecycle-aware values they observe follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.correctAnswersLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the correct-answers include, 1
        // the question text, 2 the view model, 3 the in-progress flag. A true result makes the
        // base class schedule a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCorrectAnswersLayout((com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.LocationQuestionViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCorrectAnswersLayout(com.caltenor.personalbest.databinding.ViewCorrectAnswersBinding CorrectAnswersLayout, int fieldId) {
        // Only a whole-object change counts here; bit 0x1 lies outside every read mask, so it just
        // triggers a pass in which the include runs its own bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelQuestionText, int fieldId) {
        // Sets 0x2, which only the 0x806 mask contains, so only the word text is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // field ids are the generated binding property ids of the view model
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.LocationQuestionViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x4 and re-reads every value; a single property id sets only
        // its own bit. For example, BR.lives sets 0x20, so only the 0x824 blocks run. Ids not
        // listed here return false and cause no rebind.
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
        else if (fieldId == BR.timerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.correctAnswers) {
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
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        // Sets 0x8, which only the 0x80c mask contains, so only the loading include's in-progress
        // value is refreshed.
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
        // Snapshots and clears the mask under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model is null: zero counts and progress,
        // null text and listener, and visibility 0, which is View.VISIBLE.
        java.lang.CharSequence viewModelQuestionTextGet = null;
        int viewModelSkipVisibility = 0;
        java.lang.CharSequence viewModelTitle = null;
        int viewModelTotalAnswers = 0;
        java.lang.Boolean viewModelInProgressGet = null;
        int viewModelTimerVisibility = 0;
        int viewModelLives = 0;
        int viewModelCorrectAnswers = 0;
        int viewModelTotalLives = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelQuestionText = null;
        com.caltenor.personalbest.modules.question.LocationQuestionViewModel viewModel = mViewModel;
        float viewModelTimerProgress = 0f;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;

        // 0xffe is every bit except 0x1, so a pass caused only by the correct-answers include
        // skips all view-model reads.
        if ((dirtyFlags & 0xffeL) != 0) {


            // Each mask combines 0x800 (full refresh), 0x4 (whole view model) and the property's
            // own bit. The skip listener and skip visibility have no bit of their own, so they are
            // read only on 0x804.
            if ((dirtyFlags & 0x804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                        // read viewModel.skipVisibility
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            // 0x814 is 0x800 | 0x10 | 0x4, so totalLives is re-read on a full refresh, a new view
            // model or a BR.totalLives change.
            if ((dirtyFlags & 0x814L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x884L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalAnswers
                        viewModelTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {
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
            // 0xc04 is 0x800 | 0x400 | 0x4, where 0x400 is the timerProgress bit.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerProgress
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // The question text sits inside an observable field, so this block both reads the
            // field from the view model and re-registers its listener.
            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionText
                        viewModelQuestionText = viewModel.getQuestionText();
                    }
                    // Moves the slot-1 listener to whatever field the view model now returns; a
                    // null field drops the old listener, so a replaced field stops reporting here.
                    updateRegistration(1, viewModelQuestionText);


                    if (viewModelQuestionText != null) {
                        // read viewModel.questionText.get()
                        viewModelQuestionTextGet = viewModelQuestionText.get();
                    }
            }
            // Same pattern for the in-progress flag in slot 3; the value stays a nullable Boolean
            // and is passed on as is.
            if ((dirtyFlags & 0x80cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    updateRegistration(3, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Font resources do not depend on the view model, so they are applied only on a full
            // refresh, which the constructor triggers once.
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(com.caltenor.personalbest.R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.skip, this.skip.getResources().getString(com.caltenor.personalbest.R.string.Font500));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.word, this.word.getResources().getString(com.caltenor.personalbest.R.string.Font900));
        }
        if ((dirtyFlags & 0x844L) != 0) {

            // The correct-answers include and the timer both take the timer visibility, so they
            // are shown or hidden together.
            this.correctAnswersLayout.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.correctAnswersLayout.setTotalAnswers(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            this.correctAnswersLayout.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            // The maximum and the progress have separate bits, so a lives change does not touch
            // the maximum.
            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.word, viewModelQuestionTextGet);
        }
        // The includes run their pending bindings after this pass has pushed values into them, so
        // the new values show in the same pass.
        executeBindingsOn(correctAnswersLayout);
        executeBindingsOn(mboundView0);
    }
}
