/*
 * Keeps the choose-the-word screen's views in sync with its ChooseTheWordViewModel using a bit set
 * of dirty flags. Setting the model or receiving a property-change callback sets bits under a lock
 * and asks for a rebind; executeBindings later takes and clears the bits, reads only the model
 * values whose bits are set, and pushes them into the matching views. Three observables are
 * tracked by local field id: 0 is the model's question field, 1 is the model itself, and 2 is its
 * inProgress field. The included loading layout's binding is driven from here, receiving
 * invalidation, lifecycle owner and pending binding execution in turn.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.ScoreView;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ActivityChooseTheWordBindingImpl extends ActivityChooseTheWordBinding  {

    /**
     * Describes the single include, the loading layout, attached under root slot 0 and stored in
     * slot 9 of the mapped view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the mapped view array, slots 0 to 12, shared with mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {9},
            new int[] {R.layout.loading});
        // Views that carry an id but no binding expression are placed in slots 10 to 12 so they
        // can still be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreboard, 10);
        sViewsWithIds.put(R.id.guideline_title_bottom, 11);
        sViewsWithIds.put(R.id.answers, 12);
    }
    // included loading layout
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView0;

    public ActivityChooseTheWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTheWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observables, matching the field ids 0, 1 and 2 handled in
        // onFieldChange; the slot index used for each cast must match the mapping from the layout.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (BubbleWordsView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ScoreView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (RepeaterView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.caltenor.personalbest.views.TimerView) bindings[8]
            , (com.caltenor.personalbest.views.TitleView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag free for other uses.
        this.answerSeparator.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.correctAnswers.setTag(null);
        this.lives.setTag(null);
        // The included loading binding is registered as contained so its rebinds are scheduled
        // through this binding.
        this.mboundView0 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.question.setTag(null);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies fonts and every model-backed
        // value, with a null model at this point giving defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit; every mask in executeBindings includes it, so
                // after this call each view is written on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, otherwise its own values would stay stale after
        // a full refresh.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included loading binding both count; either one returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no dirty bits of its own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id leaves the binding
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.ChooseTheWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.ChooseTheWordViewModel ViewModel) {
        // Moves the listener at field id 1 to the new model (or drops it for null), so property
        // changes on the old model no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the whole model changed; every mask except the fonts-only one includes
            // it, so all model-backed views are refreshed.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding itself that its viewModel property changed, separate
        // from the view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading include gets the same owner, so its lifecycle-aware values follow this
        // screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a tracked observable reports a change; returning true means bits were set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.ChooseTheWordViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelQuestion, int fieldId) {
        // Only a whole-object change of the question field sets bit 0x1; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.ChooseTheWordViewModel ViewModel, int fieldId) {
        // Each named model property maps to its own bit, so one change refreshes only the views
        // that read that property; for example a change to lives sets 0x10, which matches only the
        // 0x412 mask in executeBindings.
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
        // A property this layout does not read leaves the flags untouched and triggers no rebind.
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
            // Flags are taken and cleared in one locked step, so changes arriving while views are
            // being written set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: zeros, null text and
        // visibility 0, which is View.VISIBLE.
        int viewModelTotalLives = 0;
        android.text.SpannableString viewModelQuestionGet = null;
        int viewModelTotalAnswers = 0;
        int viewModelSkipVisibility = 0;
        com.caltenor.personalbest.modules.question.ChooseTheWordViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelGetTitle = null;
        float viewModelTimerProgress = 0;
        int viewModelLives = 0;
        int viewModelCorrectAnswers = 0;
        java.lang.Boolean viewModelInProgressGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelQuestion = null;
        android.view.View.OnClickListener viewModelSkipOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        int viewModelTimerVisibility = 0;

        // 0x7ff is every bit up to and including 0x400; no set bit means no model value needs
        // reading.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x403 is 0x400 (full refresh), 0x2 (model replaced) and 0x1 (question field
            // changed); for example, flags of 0x1 alone pass this test but fail 0x402, so only the
            // question text is read and written.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
                    // Re-registers field id 0 against the question field of the current model, or
                    // clears it when the model or its field is null, so the listener follows a
                    // replaced field object.
                    updateRegistration(0, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.get()
                        viewModelQuestionGet = viewModelQuestion.get();
                    }
            }
            if ((dirtyFlags & 0x402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;
                        // read viewModel.skipVisibility
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAnswers
                        viewModelTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            // Mask 0x602 is 0x400, 0x200 (timerProgress) and 0x2; a flags value of 0x200 therefore
            // reads only the timer progress and updates only the timer view.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerProgress
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelGetTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // Field id 2 follows the current inProgress field the same way the question
                    // field is followed with id 0.
                    updateRegistration(2, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        // One visibility value drives the separator, score view and timer together, so they always
        // show or hide as a group.
        if ((dirtyFlags & 0x422L) != 0) {
            this.answerSeparator.setVisibility(viewModelTimerVisibility);
            this.correctAnswers.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        // Fonts depend on no model value, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.question, this.question.getResources().getString(R.string.Font700));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.correctAnswers.setNumberOfCells(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.correctAnswers.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            // Forwards the in-progress flag to the loading include; the value is null when the
            // model or its inProgress field is null.
            this.mboundView0.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, viewModelQuestionGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.title.setTitle(viewModelGetTitle);
        }
        // Runs the included loading binding's pending updates in the same pass, after this binding
        // has pushed its in-progress value into it.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
