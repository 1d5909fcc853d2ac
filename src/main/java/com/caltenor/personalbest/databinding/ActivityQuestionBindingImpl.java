/*
 * Binds the question screen's layout to a SingleQuestionViewModel. The view model and three of its
 * ObservableFields are watched as local fields 0 to 4, and each reported change sets a bit in
 * mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears the bits under
 * the lock, reads only the view-model values whose masks match, and writes them into the views and
 * the two included layouts. Bit 0x4000 means a full rebind; construction and invalidateAll set it,
 * so the first pass also applies the fonts. The included correct-answers and loading bindings get
 * the same invalidation, lifecycle owner and execution as this one.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.SingleQuestionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import java.util.List;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root, includes view_correct_answers at binding index 11 and loading at index
        // 12, out of 16 binding slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"view_correct_answers", "loading"},
            new int[] {11, 12},
            new int[] { R.layout.view_correct_answers,
                R.layout.loading});
        // Indices 13 to 15 are views with ids but no binding expressions; mapBindings still puts
        // them in the array so the constructor can pass the guidelines and the image view to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.halfWayDown, 14);
        sViewsWithIds.put(R.id.guideline_title_bottom, 15);
    }
    /**
     * Included loading layout at index 12; its only input is viewModel.inProgress.
     */
    @Nullable
    private final LoadingBinding mboundView12;
    /**
     * Unnamed text views at indices 2 and 3; the bold font from the full-rebind pass is their only
     * binding.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array laid out as sIncludes and
     * sViewsWithIds describe; the private constructor then casts each slot to its field.
     */
    public ActivityQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[8]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ViewCorrectAnswersBinding) bindings[11]
            , (Guideline) bindings[15]
            , (Guideline) bindings[14]
            , (ImageView) bindings[13]
            , (RepeaterView) bindings[5]
            , (ImageView) bindings[7]
            , (TextSwitcher) bindings[1]
            , (TextView) bindings[4]
            , (TimerView) bindings[10]
            , (TitleView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.answerContainer.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.lives.setTag(null);
        this.mboundView12 = (LoadingBinding) bindings[12];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.playButton.setTag(null);
        this.question.setTag(null);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, but invalidateAll replaces that with 0x4000, so
        // the first pass writes every view, including the fonts that no other bit reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not OR-ed: every mask in executeBindings includes 0x4000, so
        // that bit alone forces every read and write.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included bindings are invalidated too, because this binding's flags do not cover
        // their views.
        correctAnswersLayout.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has work. The lock guards
        // mDirtyFlags, as it does for every writer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (correctAnswersLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SingleQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SingleQuestionViewModel ViewModel) {
        // Registers the view model as local field 3 so its property changes reach
        // onChangeViewModel. Bit 0x8 is in every read mask, so a new view model re-reads every
        // value. With null, every value falls back to 0, null or 0.0f, and a visibility of 0 is
        // View.VISIBLE.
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
        // Passes the owner to both included bindings so all three observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        correctAnswersLayout.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 question, 1 answerList, 2 the
        // included correct-answers layout, 3 the view model, 4 inProgress. Returning true tells
        // the base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswerList((ObservableField<List<SingleQuestionViewModel.AnswerViewModel>>) object, fieldId);
            case 2 :
                return onChangeCorrectAnswersLayout((ViewCorrectAnswersBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((SingleQuestionViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(ObservableField<CharSequence> ViewModelQuestion, int fieldId) {
        // ObservableField.set reports the whole object (BR._all), and only that sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerList(ObservableField<List<SingleQuestionViewModel.AnswerViewModel>> ViewModelAnswerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings. A change reported by the included layout therefore
     * marks this binding pending without rewriting any of its views; the include refreshes itself
     * through executeBindingsOn.
     */
    private boolean onChangeCorrectAnswersLayout(ViewCorrectAnswersBinding CorrectAnswersLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each bindable property has its own bit, so notifying one of them rewrites only its views.
     * For example, BR.lives sets 0x80, which matches only the 0x4088 mask, so only
     * lives.setProgress runs. Ids not listed here return false and are ignored.
     */
    private boolean onChangeViewModel(SingleQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wordVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        else if (fieldId == BR.correctAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.totalAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.playVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.timerProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a field is null: 0 for the ints, null for objects,
        // 0.0f for the timer progress.
        int ViewModelWordVisibility = 0;
        SingleQuestionViewModel ViewModel = mViewModel;
        ObservableField<CharSequence> ViewModelQuestion = null;
        ObservableField<List<SingleQuestionViewModel.AnswerViewModel>> ViewModelAnswerList = null;
        Boolean viewModelInProgressGet = null;
        View.OnClickListener ViewModelSkipOnClickListener = null;
        View.OnClickListener ViewModelPlayOnClickListener = null;
        int ViewModelTotalLives = 0;
        int ViewModelTimerVisibility = 0;
        List<SingleQuestionViewModel.AnswerViewModel> ViewModelAnswerListGet = null;
        int viewModelCorrectAnswers = 0;
        int viewModelLives = 0;
        ObservableField<Boolean> ViewModelInProgress = null;
        int ViewModelSkipVisibility = 0;
        int viewModelTotalAnswers = 0;
        int ViewModelPlayVisibility = 0;
        CharSequence ViewModelQuestionGet = null;
        float viewModelTimerProgress = 0.0f;
        CharSequence ViewModelTitle = null;

        // 0x7ffb is every bit up to 0x4000 except 0x4, so only a change reported by the included
        // layout skips all reads.
        if ((dirtyFlags & 0x7ffbL) != 0) {


            // 0x4009 is full rebind, view model or question field (0x1). The registration is
            // renewed before the read so the listener follows the field object of the current view
            // model.
            if ((dirtyFlags & 0x4009L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.question
                        ViewModelQuestion = ViewModel.question;
                    }
                    updateRegistration(0, ViewModelQuestion);


                    if (ViewModelQuestion != null) {
                        // read ViewModel.question.get()
                        ViewModelQuestionGet = ViewModelQuestion.get();
                    }
            }
            if ((dirtyFlags & 0x4028L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.wordVisibility
                        ViewModelWordVisibility = ViewModel.getWordVisibility();
                    }
            }
            // Same pattern with the answerList field bit 0x2; slot 1 is re-registered so later set
            // calls on the new field reach onChangeViewModelAnswerList.
            if ((dirtyFlags & 0x400aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.answerList
                        ViewModelAnswerList = ViewModel.answerList;
                    }
                    updateRegistration(1, ViewModelAnswerList);


                    if (ViewModelAnswerList != null) {
                        // read ViewModel.answerList.get()
                        ViewModelAnswerListGet = ViewModelAnswerList.get();
                    }
            }
            // Same pattern with the inProgress field bit 0x10 and slot 4.
            if ((dirtyFlags & 0x4018L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.inProgress
                        ViewModelInProgress = ViewModel.inProgress;
                    }
                    updateRegistration(4, ViewModelInProgress);


                    if (ViewModelInProgress != null) {
                        // read ViewModel.inProgress.get()
                        viewModelInProgressGet = ViewModelInProgress.get();
                    }
            }
            // The two click listeners and skip visibility have no bits of their own. They are
            // refreshed only on a new view model or a full rebind.
            if ((dirtyFlags & 0x4008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.skipOnClickListener
                        ViewModelSkipOnClickListener = ViewModel.skipOnClickListener;
                        // read ViewModel.skipVisibility
                        ViewModelSkipVisibility = ViewModel.getSkipVisibility();
                        // read ViewModel.playOnClickListener
                        ViewModelPlayOnClickListener = ViewModel.playOnClickListener;
                    }
            }
            if ((dirtyFlags & 0x4048L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.totalLives
                        ViewModelTotalLives = ViewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x4108L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.timerVisibility
                        ViewModelTimerVisibility = ViewModel.getTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x4208L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.correctAnswers
                        viewModelCorrectAnswers = ViewModel.correctAnswers;
                    }
            }
            if ((dirtyFlags & 0x4408L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.totalAnswers
                        viewModelTotalAnswers = ViewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x4088L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.lives
                        viewModelLives = ViewModel.lives;
                    }
            }
            if ((dirtyFlags & 0x4808L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.playVisibility
                        ViewModelPlayVisibility = ViewModel.getPlayVisibility();
                    }
            }
            // 0x5008 adds the title bit 0x1000; a BR.title notification alone re-reads only
            // getTitle.
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.timerProgress
                        viewModelTimerProgress = ViewModel.getTimerProgress();
                    }
            }
        }
        // The answer list goes to the view model's static binder, which receives null when the
        // view model or the field is null.
        if ((dirtyFlags & 0x400aL) != 0) {

            SingleQuestionViewModel.bindAnswersToLayout(this.answerContainer, ViewModelAnswerListGet);
        }
        // The fonts depend on no data, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {

            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.Font700));
            Bindings.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.Font700));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x4108L) != 0) {

            // The timer visibility drives both the correct-answers layout and the timer view.
            this.correctAnswersLayout.setVisibility(ViewModelTimerVisibility);
            this.timerView.setVisibility(ViewModelTimerVisibility);
        }
        if ((dirtyFlags & 0x4208L) != 0) {

            this.correctAnswersLayout.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x4408L) != 0) {

            this.correctAnswersLayout.setTotalAnswers(viewModelTotalAnswers);
        }
        if ((dirtyFlags & 0x4048L) != 0) {

            this.lives.setMax(ViewModelTotalLives);
        }
        if ((dirtyFlags & 0x4088L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x4018L) != 0) {

            // setInProgress receives a Boolean that is null when there is no view model or field.
            this.mboundView12.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            this.playButton.setOnClickListener(ViewModelPlayOnClickListener);
            this.skip.setOnClickListener(ViewModelSkipOnClickListener);
            this.skip.setVisibility(ViewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x4808L) != 0) {

            this.playButton.setVisibility(ViewModelPlayVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            this.question.setText(ViewModelQuestionGet);
        }
        if ((dirtyFlags & 0x4028L) != 0) {

            this.question.setVisibility(ViewModelWordVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            this.title.setTitle(ViewModelTitle);
        }
        // Each included binding runs its own pending work after this binding's writes.
        executeBindingsOn(correctAnswersLayout);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
