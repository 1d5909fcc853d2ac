/*
 * Binds a FreeTextPictureQuestionViewModel to the free-text picture question screen, pushing its
 * observable fields and plain values into the answer box, question text, picture, lives bar,
 * timer, title, skip link and two included layouts, and writing text typed into the answer box
 * back into viewModel.userAnswer. Every source has one bit in mDirtyFlags, listed in the flag
 * mapping at the end; change callbacks and setViewModel set bits and request a rebind.
 * executeBindings then takes and clears the bits, reads only the values whose bits are set and
 * writes only the views that depend on them. Bit 0x4000, set by invalidateAll, forces every block
 * to run, including the one-time fonts and text watcher, and the two included bindings share this
 * binding's invalidation, lifecycle owner and execution pass.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.question.FreeTextPictureQuestionActivity;
import com.caltenor.personalbest.modules.question.FreeTextPictureQuestionViewModel;
import com.caltenor.personalbest.views.RepeaterView;
import com.caltenor.personalbest.views.TimerView;
import com.caltenor.personalbest.views.TitleView;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ActivityFreeTextPictureBindingImpl extends ActivityFreeTextPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 14 slots; the root (slot 0) includes the view_correct_answers and
        // loading layouts, whose bindings land in slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_correct_answers", "loading"},
            new int[] {10, 11},
            new int[] {R.layout.view_correct_answers,
                R.layout.loading});
        // The scoreboard and the title guideline have ids but no bound expression, so they get
        // fixed slots 12 and 13 and the constructor can pick them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreboard, 12);
        sViewsWithIds.put(R.id.guideline_title_bottom, 13);
    }
    // views
    @Nullable
    private final LoadingBinding mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnHintClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created at most once and reused; each pass of executeBindings only
     * re-points them at the current view model through setValue.
     */
    private OnEditorActionListenerImpl mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener answerandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on the answer box, each time
        // its text changes. It copies the text into viewModel.userAnswer and does nothing when
        // there is no view model or no userAnswer field. Setting the field fires local field 2, so
        // bit 0x4 is set and a rebind is scheduled that writes the same text back into the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.userAnswer.get()
            //         is viewModel.userAnswer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(answer);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FreeTextPictureQuestionViewModel viewModel = mViewModel;
            // viewModel.userAnswer != null
            boolean viewModelUserAnswerJavaLangObjectNull = false;
            // viewModel.userAnswer
            ObservableField<java.lang.String> viewModelUserAnswer = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserAnswer = viewModel.userAnswer;

                viewModelUserAnswerJavaLangObjectNull = (viewModelUserAnswer) != (null);
                if (viewModelUserAnswerJavaLangObjectNull) {

                    viewModelUserAnswer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // control fields (private)
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated view tree and fills a 14-slot array; the private constructor
     * then takes views out of it by slot index.
     */
    public ActivityFreeTextPictureBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityFreeTextPictureBindingImpl(final DataBindingComponent bindingComponent, final View root, final java.lang.Object[] bindings) {
        // 7 is the number of local observable slots; it matches cases 0 to 6 in onFieldChange.
        // Each argument's slot index is the one mapBindings gave that view, e.g. slot 7 is the
        // answer EditText and slot 10 the included correct-answers binding.
        super(bindingComponent, root, 7
              , (EditText) bindings[7]
              , (Button) bindings[6]
              , (Button) bindings[3]
              , (ConstraintLayout) bindings[0]
              , (ViewCorrectAnswersBinding) bindings[10]
              , (Guideline) bindings[13]
              , (RepeaterView) bindings[2]
              , (TextView) bindings[4]
              , (ImageView) bindings[5]
              , (ImageView) bindings[12]
              , (TextView) bindings[1]
              , (TimerView) bindings[9]
              , (TitleView) bindings[8]
              );
        // Once the views are mapped, their tags are reset to null.
        this.answer.setTag(null);
        this.buttonHint.setTag(null);
        this.buttonStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.lives.setTag(null);
        // The included loading layout has no public field, so it is held privately and linked as a
        // contained binding, like the correct-answers layout.
        this.mboundView0 = (LoadingBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.question.setTag(null);
        this.questionImage.setTag(null);
        this.skip.setTag(null);
        this.timerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write every view, fonts and text
        // watcher included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: every mask in executeBindings includes 0x4000, so
                // this bit alone already makes every block run and any other pending bits add
                // nothing.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings are invalidated too, so their next execution also starts from a
        // full refresh.
        correctAnswersLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding also counts, because both are executed as part
        // of this binding's pass.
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
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable was not handled, and a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FreeTextPictureQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FreeTextPictureQuestionViewModel ViewModel) {
        // Slot 4 holds the view model itself, so its property-change notifications reach
        // onChangeViewModel; registering the new object replaces whatever was in slot 4 before.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings except the fonts block, so a new view
            // model refreshes every view-model-driven view and listener but does not reinstall
            // fonts or the text watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        correctAnswersLayout.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration. Each handler returns
        // true only for fieldId values it recognises, which marks the binding dirty; unknown slots
        // or ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlurLevel((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCorrectAnswersLayout((ViewCorrectAnswersBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserAnswer((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionText((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModel((FreeTextPictureQuestionViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelQuestionDrawablePath((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInProgress((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole field changed, e.g. blurLevel.set(...) on the view model; it sets
     * 0x1, which only the image block (mask 0x4031) reads.
     */
    private boolean onChangeViewModelBlurLevel(ObservableField<java.lang.Integer> ViewModelBlurLevel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings (0x7ffd leaves it out), so this change only
     * brings about a pass. The included layout's own views are refreshed by executeBindingsOn at
     * the end of that pass.
     */
    private boolean onChangeCorrectAnswersLayout(ViewCorrectAnswersBinding CorrectAnswersLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserAnswer(ObservableField<java.lang.String> ViewModelUserAnswer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelQuestionText(ObservableField<java.lang.CharSequence> ViewModelQuestionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Turns a notification from the view model into the bit for the single property it names,
     * following the flag mapping. For example, id 33 sets 0x100 (viewModel.lives); the next pass
     * then rereads lives under mask 0x4110 and calls lives.setProgress with it. fieldId 0 sets
     * 0x10, which refreshes every view-model-driven view at once, and any id not listed returns
     * false.
     */
    private boolean onChangeViewModel(FreeTextPictureQuestionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelQuestionDrawablePath(ObservableField<java.lang.String> ViewModelQuestionDrawablePath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionDrawablePathJavaLangObjectGet = null;
        ObservableField<java.lang.String> viewModelQuestionDrawablePath = null;
        FreeTextPictureQuestionViewModel viewModel = mViewModel;
        int viewModelBlurLevelJavaLangObjectGetInt = 0;
        ObservableField<java.lang.Integer> viewModelBlurLevel = null;

        java.lang.Integer viewModelBlurLevelJavaLangObjectGet = null;
        int viewModelTotalLives = 0;
        int viewModelTotalAnswers = 0;
        float viewModelTimerProgress = 0;
        java.lang.String viewModelUserAnswerJavaLangObjectGet = null;
        ObservableField<java.lang.String> viewModelUserAnswer = null;
        java.lang.Boolean viewModelInProgressJavaLangObjectGet = null;
        ObservableField<java.lang.Boolean> viewModelInProgress = null;
        int viewModelTimerVisibility = 0;
        View.OnClickListener viewModelSkipOnClickListener = null;
        java.lang.CharSequence viewModelQuestionTextJavaLangObjectGet = null;
        java.lang.CharSequence viewModelTitle = null;
        OnClickListenerImpl viewModelOnHintClickAndroidViewViewOnClickListener = null;
        OnEditorActionListenerImpl viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        ObservableField<java.lang.CharSequence> viewModelQuestionText = null;
        int viewModelSkipVisibility = 0;
        int viewModelCorrectAnswers = 0;
        int viewModelLives = 0;

        // 0x7ffd has every bit from 0 to 14 except 0x2, so no value is read when only the
        // correct-answers layout has changed.
        if ((dirtyFlags & 0x7ffdL) != 0) {

            // title is a plain getter with no observable field; it is reread only for
            // invalidateAll, a new view model, or a view-model notification that sets 0x1000.
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // blurLevel and questionDrawablePath are read together because both feed the single
            // setImageForResource call. Mask 0x4031 covers both fields and the view model, so
            // changing the blur level alone (0x1) still passes the current path along with it.
            if ((dirtyFlags & 0x4031L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blurLevel
                        viewModelBlurLevel = viewModel.blurLevel;
                        // read viewModel.questionDrawablePath
                        viewModelQuestionDrawablePath = viewModel.questionDrawablePath;
                    }

                    // Registering slots 0 and 5 on each of these passes makes later set() calls on
                    // the current view model's fields reach onChangeViewModelBlurLevel and
                    // onChangeViewModelQuestionDrawablePath.
                    updateRegistration(0, viewModelBlurLevel);
                    updateRegistration(5, viewModelQuestionDrawablePath);


                    if (viewModelBlurLevel != null) {
                        // read viewModel.blurLevel.get()
                        viewModelBlurLevelJavaLangObjectGet = viewModelBlurLevel.get();
                    }
                    if (viewModelQuestionDrawablePath != null) {
                        // read viewModel.questionDrawablePath.get()
                        viewModelQuestionDrawablePathJavaLangObjectGet = viewModelQuestionDrawablePath.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.blurLevel.get())
                    viewModelBlurLevelJavaLangObjectGetInt = ViewDataBinding.safeUnbox(viewModelBlurLevelJavaLangObjectGet);
            }
            // totalLives, correctAnswers, lives and totalAnswers are plain values, so they change
            // on screen only through a view-model notification carrying their id, or through 0x10
            // and 0x4000.
            if ((dirtyFlags & 0x4090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLives
                        viewModelTotalLives = viewModel.totalLives;
                    }
            }
            if ((dirtyFlags & 0x4810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAnswers
                        viewModelTotalAnswers = viewModel.getTotalAnswers();
                    }
            }
            if ((dirtyFlags & 0x4410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctAnswers
                        viewModelCorrectAnswers = viewModel.correctAnswers;
                    }
            }
            if ((dirtyFlags & 0x4110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lives
                        viewModelLives = viewModel.lives;
                    }
            }
            // Timer progress has its own bit (0x2000) so a timer tick rewrites only the timer view
            // and nothing else.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerProgress
                        viewModelTimerProgress = viewModel.getTimerProgress();
                    }
            }
            if ((dirtyFlags & 0x4210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
            }
            if ((dirtyFlags & 0x4014L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAnswer
                        viewModelUserAnswer = viewModel.userAnswer;
                    }

                    // Slot 2 is re-registered so typing, and changes made by the view model, both
                    // flow back through onChangeViewModelUserAnswer.
                    updateRegistration(2, viewModelUserAnswer);


                    if (viewModelUserAnswer != null) {
                        // read viewModel.userAnswer.get()
                        viewModelUserAnswerJavaLangObjectGet = viewModelUserAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x4018L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionText
                        viewModelQuestionText = viewModel.questionText;
                    }

                    updateRegistration(3, viewModelQuestionText);


                    if (viewModelQuestionText != null) {
                        // read viewModel.questionText.get()
                        viewModelQuestionTextJavaLangObjectGet = viewModelQuestionText.get();
                    }
            }
            // inProgress is passed to the included loading layout rather than to a view of this
            // screen.
            if ((dirtyFlags & 0x4050L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }

                    updateRegistration(6, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressJavaLangObjectGet = viewModelInProgress.get();
                    }
            }
            // These values depend only on which view model is bound (mask 0x4010), so they are
            // read again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x4010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipOnClickListener
                        viewModelSkipOnClickListener = viewModel.skipOnClickListener;

                        // read viewModel::onEditorAction
                        viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = (((mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(viewModel));

                        // read viewModel::onHintClick
                        viewModelOnHintClickAndroidViewViewOnClickListener = (((mViewModelOnHintClickAndroidViewViewOnClickListener == null) ? (mViewModelOnHintClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnHintClickAndroidViewViewOnClickListener).setValue(viewModel));

                        // read viewModel.skipVisibility
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
        }
        // Without a view model the listeners stay null and are cleared, and skip visibility stays
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x4010L) != 0) {

            this.answer.setOnEditorActionListener(viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
            this.buttonHint.setOnClickListener(viewModelOnHintClickAndroidViewViewOnClickListener);
            this.skip.setOnClickListener(viewModelSkipOnClickListener);
            this.skip.setVisibility(viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x4014L) != 0) {

            TextViewBindingAdapter.setText(this.answer, viewModelUserAnswerJavaLangObjectGet);
        }
        // Runs only after invalidateAll. The fonts come from string resources, and the watcher
        // installed here is what calls answerandroidTextAttrChanged when the user types.
        if ((dirtyFlags & 0x4000L) != 0) {

            Bindings.setFont(this.answer, this.answer.getResources().getString(R.string.Font700));
            TextViewBindingAdapter.setTextWatcher(this.answer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, answerandroidTextAttrChanged);
            Bindings.setFont(this.buttonHint, this.buttonHint.getResources().getString(R.string.Font700));
            Bindings.setFont(this.buttonStart, this.buttonStart.getResources().getString(R.string.Font700));
            Bindings.setFont(this.question, this.question.getResources().getString(R.string.Font500));
            Bindings.setFont(this.skip, this.skip.getResources().getString(R.string.Font500));
        }
        // One visibility value drives both the correct-answers layout and the timer, so the two
        // are always shown or hidden together.
        if ((dirtyFlags & 0x4210L) != 0) {

            this.correctAnswersLayout.setVisibility(viewModelTimerVisibility);
            this.timerView.setVisibility(viewModelTimerVisibility);
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            this.correctAnswersLayout.setProgress(viewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x4810L) != 0) {

            this.correctAnswersLayout.setTotalAnswers(viewModelTotalAnswers);
        }
        // Within one pass the lives bar gets its maximum before its progress, because the two
        // blocks run in this order.
        if ((dirtyFlags & 0x4090L) != 0) {

            this.lives.setMax(viewModelTotalLives);
        }
        if ((dirtyFlags & 0x4110L) != 0) {

            this.lives.setProgress(viewModelLives);
        }
        if ((dirtyFlags & 0x4050L) != 0) {

            this.mboundView0.setInProgress(viewModelInProgressJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x4018L) != 0) {

            TextViewBindingAdapter.setText(this.question, viewModelQuestionTextJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x4031L) != 0) {

            // The image is rebuilt from the path and the blur level together, whichever of the two
            // changed.
            FreeTextPictureQuestionActivity.setImageForResource(this.questionImage, viewModelQuestionDrawablePathJavaLangObjectGet, viewModelBlurLevelJavaLangObjectGetInt);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.timerView.setProgress(viewModelTimerProgress);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            this.title.setTitle(viewModelTitle);
        }
        // The included layouts run their own pending bindings after this binding's views are
        // written, within the same pass.
        executeBindingsOn(correctAnswersLayout);
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener{
        /**
         * Holds the view model that editor actions are forwarded to.
         */
        private FreeTextPictureQuestionViewModel value;
        /**
         * Returns null for a null view model, so the answer box gets no listener rather than one
         * whose target is null.
         */
        public OnEditorActionListenerImpl setValue(FreeTextPictureQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) { return this.value.onEditorAction(view, actionId, event);  }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model that hint-button clicks are forwarded to; setValue returns null for
         * a null view model in the same way.
         */
        private FreeTextPictureQuestionViewModel value;
        public OnClickListenerImpl setValue(FreeTextPictureQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) { this.value.onHintClick(view);  }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.blurLevel
        flag 1 (0x2L): correctAnswersLayout
        flag 2 (0x4L): viewModel.userAnswer
        flag 3 (0x8L): viewModel.questionText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.questionDrawablePath
        flag 6 (0x40L): viewModel.inProgress
        flag 7 (0x80L): viewModel.totalLives
        flag 8 (0x100L): viewModel.lives
        flag 9 (0x200L): viewModel.timerVisibility
        flag 10 (0x400L): viewModel.correctAnswers
        flag 11 (0x800L): viewModel.totalAnswers
        flag 12 (0x1000L): viewModel.title
        flag 13 (0x2000L): viewModel.timerProgress
        flag 14 (0x4000L): null
    flag mapping end*/
}
