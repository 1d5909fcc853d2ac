/*
 * Connects the summary screen's layout to a SummaryViewModel. It looks up the views once, watches
 * the view model and five of its observable fields, and pushes their values into the views. A
 * change in any watched source sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the sources whose bits are set, and updates
 * only the views that depend on them. The included loading layout is a nested binding: this one
 * passes it the in-progress value, the lifecycle owner, invalidation and its binding pass. Until
 * setViewModel supplies a model, every pass binds nulls and a progress of 0.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots are filled by mapBindings. Slot 0, the root, hosts the loading include,
        // whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{8}, new int[]{R.layout.loading});
        // Views reached only by id go into slots 9 to 12. Slots 1 to 7 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bluebackground, 9);
        sViewsWithIds.put(R.id.guideline_title_bottom, 10);
        sViewsWithIds.put(R.id.halfWayDown, 11);
        sViewsWithIds.put(R.id.title, 12);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout. It is driven from this binding as a contained
     * binding rather than bound on its own.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView01;

    /**
     * Maps the root's view tree into the 13 slots and hands the array to the private constructor.
     */
    public ActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots (ids 0 to 5) used by updateRegistration
        // and onFieldChange. The casts must follow the order of the parent constructor's
        // parameters.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.caltenor.personalbest.views.ProgressCircle) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.caltenor.personalbest.views.TitleView) bindings[12]
            );
        // These views were located through their tags, so the tags are cleared once the slots are
        // filled.
        this.bonusesContainer.setTag(null);
        this.bonusesLabel.setTag(null);
        this.chart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[8];
        // Makes this binding the container of the loading binding so the two are bound together.
        setContainedBinding(this.mboundView01);
        this.points.setTag(null);
        this.pointsLabel.setTag(null);
        this.progressWithRetry.setTag(null);
        this.returnToUnit.setTag(null);
        // Attaches this binding to the root view so lookups on the root can find it.
        setRootTag(root);
        // Leaves only bit 0x40 set, so the first pass binds every view, fonts included.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40 instead of all bits. Every condition in executeBindings includes 0x40, so
     * this alone rebinds every view, including the fonts, which depend on no other bit. The
     * loading binding is invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is still set here or while the loading binding reports pending work. The
     * lock only guards the read of the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, telling the caller the variable is
     * not part of this layout. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.game.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local slot 4 so its callbacks reach onFieldChange. Bit 0x10 is in
     * every source condition, so the next pass re-reads all six sources from the new model but
     * leaves the fonts alone. Passing null leaves every value null and progress 0.
     */
    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.game.SummaryViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a callback by the slot id given to updateRegistration: 0 progress, 1 score, 2
     * bonuses, 3 chart data, 4 the view model, 5 in-progress. Returning true tells the base class
     * a rebind is needed. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBonuses((androidx.databinding.ObservableField<java.util.List<java.lang.CharSequence>>) object, fieldId);
            case 3 :
                return onChangeViewModelChartData((androidx.databinding.ObservableField<com.caltenor.personalbest.modules.game.SummaryGraphViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.caltenor.personalbest.modules.game.SummaryViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which an ObservableField sends when its value is set,
     * and marks its own bit (here 0x1). Any other field id returns false and changes nothing.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Float> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonuses(androidx.databinding.ObservableField<java.util.List<java.lang.CharSequence>> ViewModelBonuses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartData(androidx.databinding.ObservableField<com.caltenor.personalbest.modules.game.SummaryGraphViewModel> ViewModelChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model too reacts only to BR._all. A notification naming one of its properties is
     * ignored, while a whole change sets 0x10 and re-reads every source.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.game.SummaryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;
        com.caltenor.personalbest.modules.game.SummaryViewModel viewModel = mViewModel;
        float viewModelProgressInt0 = 0f;
        java.util.List<java.lang.CharSequence> viewModelBonuses = null;
        android.view.View.OnClickListener viewModelBackToUnitClickListener = null;
        java.lang.Float viewModelProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelProgress = null;
        java.lang.Boolean viewModelInProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        android.view.View.OnClickListener viewModelRestartClickListener = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.CharSequence>> viewModelBonuses1 = null;
        androidx.databinding.ObservableField<com.caltenor.personalbest.modules.game.SummaryGraphViewModel> viewModelChartData1 = null;
        com.caltenor.personalbest.modules.game.SummaryGraphViewModel viewModelChartDataGet = null;
        java.lang.String viewModelScoreGet = null;

        // 0x7f covers the six source bits plus 0x40. Example: setting score marks 0x2, which
        // matches only 0x52 below, so only score is re-read and only the points text is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block's mask is its own bit plus 0x10 (new view model) and 0x40 (full
            // invalidation); for progress that is 0x1 | 0x10 | 0x40 = 0x51.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Re-registering slot 0 moves the listener to the current progress field, or
                    // drops it when the model or the field is null.
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }


                    // read viewModel.progress.get()
                    viewModelProgressInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
            }
            // The two click listeners are plain fields, not observables, so they are re-read only
            // when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backToUnitClickListener
                        viewModelBackToUnitClickListener = viewModel.backToUnitClickListener;
                        // read viewModel.restartClickListener
                        viewModelRestartClickListener = viewModel.restartClickListener;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    // Same pattern for slot 1: register the current score field, then read its
                    // value, leaving null if either is missing.
                    updateRegistration(1, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bonuses
                        viewModelBonuses1 = viewModel.bonuses;
                    }
                    updateRegistration(2, viewModelBonuses1);


                    if (viewModelBonuses1 != null) {
                        // read viewModel.bonuses.get()
                        viewModelBonuses = viewModelBonuses1.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.chartData
                        viewModelChartData1 = viewModel.chartData;
                    }
                    // Slot 3 follows the chart data field. Its value is passed on unchanged,
                    // possibly null.
                    updateRegistration(3, viewModelChartData1);


                    if (viewModelChartData1 != null) {
                        // read viewModel.chartData.get()
                        viewModelChartDataGet = viewModelChartData1.get();
                    }
            }
            // 0x70 is the in-progress bit 0x20 plus 0x10 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    updateRegistration(5, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        // View updates reuse the masks of the reads, so each view is touched only when its source
        // changed.
        if ((dirtyFlags & 0x54L) != 0) {

            // The bonus list may be null here when the model or the field is missing. The static
            // helper receives it as it is.
            com.caltenor.personalbest.modules.game.SummaryActivity.bindBonusesToLayout(this.bonusesContainer, viewModelBonuses);
        }
        // Fonts depend only on bit 0x40, so they are applied on the first pass and after
        // invalidateAll, never for data changes. Each of the four text views gets the font named
        // by the Font700 string.
        if ((dirtyFlags & 0x40L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.bonusesLabel, this.bonusesLabel.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.points, this.points.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.pointsLabel, this.pointsLabel.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.returnToUnit, this.returnToUnit.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.caltenor.personalbest.modules.game.SummaryActivity.bindChartDataToChart(this.chart, viewModelChartDataGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The nullable Boolean goes to the loading binding unchanged.
            this.mboundView01.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The restart listener serves progressWithRetry and the back-to-unit listener serves
            // returnToUnit. Both become null without a view model.
            this.progressWithRetry.setOnClickListener(viewModelRestartClickListener);
            this.returnToUnit.setOnClickListener(viewModelBackToUnitClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.progressWithRetry.setProgress(viewModelProgressInt0);
        }
        // Runs the loading binding's own pass after it has received the in-progress value.
        executeBindingsOn(mboundView01);
    }
    /**
     * All ones at construction, but the constructor's invalidateAll replaces this with 0x40 before
     * any pass runs. Bits 0 to 5 follow the local slot ids, and bit 6 means full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel.bonuses
        flag 3 (0x8L): viewModel.chartData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.inProgress
        flag 6 (0x40L): null
    flag mapping end*/
}
