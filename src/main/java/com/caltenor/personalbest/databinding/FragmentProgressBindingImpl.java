/*
 * Connects a ProgressViewModel to the progress screen's views. These are trophy and badge icons,
 * four progress circles with captions, points text fields, a line chart and an included loading
 * layout. Setting the view model, or a change notice from it or from one of its five
 * ObservableField members, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes only the values whose bits are set
 * into the views. Each observable is watched under a fixed local field id from 0 to 5, and
 * onFieldChange routes notices by that id to the matching bit.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

/**
 * Binding for the progress layout; the view fields and mViewModel it uses come from
 * FragmentProgressBinding, while this class holds the dirty-flag state, the observable
 * registrations and the logic that copies values into views.
 */
public class FragmentProgressBindingImpl extends FragmentProgressBinding  {

    /**
     * Describes the one included layout: slot 0, the root FrameLayout, contains the loading
     * layout, whose binding is stored in slot 24 of the 34-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no bound expression but are still needed as fields, keyed by view id and
     * mapped to slots 25 to 33 of that same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The three arrays are parallel, one entry each: include name, slot index that receives
        // the included binding, and the layout resource to bind.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {24},
            new int[] {R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts; for example
        // R.id.title lands in slot 33, which is passed on as a TitleView.
        sViewsWithIds.put(R.id.bluebackground, 25);
        sViewsWithIds.put(R.id.guide1, 26);
        sViewsWithIds.put(R.id.guideline_trophy_left, 27);
        sViewsWithIds.put(R.id.guideline_trophy_right, 28);
        sViewsWithIds.put(R.id.trophies, 29);
        sViewsWithIds.put(R.id.greyBar, 30);
        sViewsWithIds.put(R.id.greyBar2, 31);
        sViewsWithIds.put(R.id.circles_left, 32);
        sViewsWithIds.put(R.id.title, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView01;

    /**
     * Walks the inflated view tree under root once, filling a 34-element array with views and the
     * included binding by slot, then hands that array to the private constructor.
     */
    public FragmentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots this binding tracks, the local field ids 0 to 5 used
        // by updateRegistration and onFieldChange; each later argument is bindings[i] cast to the
        // type expected at that position, so slot order and cast type must stay in step with
        // sIncludes, sViewsWithIds and the layout.
        super(bindingComponent, root, 6
            , (com.caltenor.personalbest.views.BadgedImageView) bindings[3]
            , (com.caltenor.personalbest.views.BadgedImageView) bindings[5]
            , (com.caltenor.personalbest.views.BadgedImageView) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.caltenor.personalbest.views.ProgressCircle) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.caltenor.personalbest.views.ProgressCircle) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.caltenor.personalbest.views.ProgressCircle) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.caltenor.personalbest.views.ProgressCircle) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.caltenor.personalbest.views.TitleView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            );
        // Clears the tag each bound view carried in the layout so mapBindings could find it,
        // leaving the view's tag free once binding is set up.
        this.awardBronze.setTag(null);
        this.awardGold.setTag(null);
        this.awardSilver.setTag(null);
        this.badgeAdventurer.setTag(null);
        this.badgeExplorer.setTag(null);
        this.badgeImprover.setTag(null);
        this.badgeReviewer.setTag(null);
        this.badgeStarPerformer.setTag(null);
        this.chart.setTag(null);
        // Slot 0 is the root FrameLayout, which also hosts the included loading layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[24];
        // Registers the included loading binding as a child of this one, so it is handled together
        // with this binding.
        setContainedBinding(this.mboundView01);
        this.personalBest.setTag(null);
        this.personalBestLabel.setTag(null);
        this.progressGames.setTag(null);
        this.progressGamesLabel.setTag(null);
        this.progressQuestions.setTag(null);
        this.progressQuestionsLabel.setTag(null);
        this.progressTopics.setTag(null);
        this.progressTopicsLabel.setTag(null);
        this.progressUnits.setTag(null);
        this.progressUnitsLabel.setTag(null);
        this.todaysPoints.setTag(null);
        this.todaysPointsLabel.setTag(null);
        this.totalPoints.setTag(null);
        this.totalPointsLabel.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view, including the
        // fonts that only a full invalidation applies.
        invalidateAll();
    }

    /**
     * Sets only flag 22 (0x400000), which every mask in executeBindings includes, so the next pass
     * reads and applies every value; plain assignment suffices because that one bit already
     * selects all branches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately before
        // the rebind is requested.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included loading binding has dirty flags;
     * the lock is released before the child is asked.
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
     * Accepts only BR.viewModel; any other id returns false so the caller learns this layout has
     * no such variable. A value of the wrong type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.progress.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the new view model under local field id 4, which moves the listener off any previous
     * model, then sets flag 4 (0x10). Every read in executeBindings tests 0x10, so replacing the
     * model refreshes all values taken from it.
     */
    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.progress.ProgressViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding itself know that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included loading layout observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice by the local field id it was registered under: 0 points, 1
     * personalBest, 2 todaysPoints, 3 chartData, 4 the view model itself, 5 inProgress. A true
     * result means a dirty bit was set and the base class schedules a rebind; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoints((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonalBest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTodaysPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChartData((androidx.databinding.ObservableField<com.caltenor.personalbest.modules.progress.ProgressViewModel.ProgressChartViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.caltenor.personalbest.modules.progress.ProgressViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports its change with BR._all, so only that id marks flag 0 (0x1); any
     * other id is ignored and triggers nothing.
     */
    private boolean onChangeViewModelPoints(androidx.databinding.ObservableField<String> ViewModelPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for personalBest, setting flag 1 (0x2).
     */
    private boolean onChangeViewModelPersonalBest(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalBest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for todaysPoints, setting flag 2 (0x4).
     */
    private boolean onChangeViewModelTodaysPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelTodaysPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for chartData, setting flag 3 (0x8).
     */
    private boolean onChangeViewModelChartData(androidx.databinding.ObservableField<com.caltenor.personalbest.modules.progress.ProgressViewModel.ProgressChartViewModel> ViewModelChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model notifies per property. BR._all means everything changed and sets flag 4
     * (0x10), which every read tests, while each named property sets its own bit from 0x40 up to
     * 0x200000, so only the views built from that property are updated. Any id without a branch
     * returns false.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.progress.ProgressViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bronzeTrophyCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.silverTrophyCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.goldTrophyCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.improverBadgeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.reviewerBadgeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.explorerBadgeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.adventurerBadgeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.starPerformerBadgeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.unitProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.unitProgressText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.topicProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.topicProgressText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.gameProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.gameProgressText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.questionProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.questionProgressText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for inProgress, setting flag 5 (0x20).
     */
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads from the view model only what the dirty bits require, then writes to the views in a
     * second phase. Each read mask is the property's own bit plus 0x10 for a new view model and
     * 0x400000 for full invalidation; for example 0x440010 = 0x400000 | 0x40000 | 0x10 covers
     * gameProgress. Locals start at 0, false or null, so with no view model the views receive
     * those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsAdventurerBadgeActivated = false;
        android.view.View.OnClickListener viewModelBadgeClickListener = null;
        boolean viewModelIsExplorerBadgeActivated = false;
        boolean viewModelIsImproverBadgeActivated = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonalBest = null;
        int viewModelStarPerformerBadgeCount = 0;
        int viewModelAdventurerBadgeCount = 0;
        float viewModelGameProgress = 0;
        java.lang.String viewModelUnitProgressText = null;
        java.lang.String viewModelQuestionProgressText = null;
        java.lang.String viewModelGoldTrophyCount = null;
        float viewModelUnitProgress = 0;
        java.lang.String viewModelBronzeTrophyCount = null;
        java.lang.String viewModelTopicProgressText = null;
        float viewModelTopicProgress = 0;
        boolean viewModelIsReviewerBadgeActivated = false;
        java.lang.String viewModelGameProgressText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoints = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTodaysPoints = null;
        float viewModelQuestionProgress = 0;
        androidx.databinding.ObservableField<com.caltenor.personalbest.modules.progress.ProgressViewModel.ProgressChartViewModel> viewModelChartData = null;
        android.view.View.OnClickListener trophyClickListener = null;
        int viewModelExplorerBadgeCount = 0;
        boolean viewModelIsStarPerformerBadgeActivated = false;
        java.lang.String viewModelTodaysPointsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        java.lang.String viewModelSilverTrophyCount = null;
        int viewModelImproverBadgeCount = 0;
        int viewModelReviewerBadgeCount = 0;
        com.caltenor.personalbest.modules.progress.ProgressViewModel.ProgressChartViewModel viewModelChartDataGet = null;
        java.lang.Boolean viewModelInProgressGet = null;
        java.lang.String viewModelPersonalBestGet = null;
        java.lang.String viewModelPointsGet = null;

        // Takes and clears the flags under the lock; a change arriving during this pass sets fresh
        // bits that the next pass handles instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once so every read in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.caltenor.personalbest.modules.progress.ProgressViewModel mViewModel = this.mViewModel;
        // 0x7fffff covers flags 0 to 22, every defined bit; when none is set nothing needs
        // reading.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Click listeners and activation states use only 0x400010, so they refresh when the
            // view model is replaced or everything is invalidated; a single property notice leaves
            // them as they are.
            if ((dirtyFlags & 0x400010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.isStarPerformerBadgeActivated
                        viewModelIsStarPerformerBadgeActivated = mViewModel.isStarPerformerBadgeActivated();
                        // read viewModel.isExplorerBadgeActivated
                        viewModelIsExplorerBadgeActivated = mViewModel.isExplorerBadgeActivated();
                        // read viewModel.badgeClickListener
                        viewModelBadgeClickListener = mViewModel.getBadgeClickListener();
                        // read viewModel.isAdventurerBadgeActivated
                        viewModelIsAdventurerBadgeActivated = mViewModel.isAdventurerBadgeActivated();
                        // read viewModel.trophyClickListener
                        trophyClickListener = mViewModel.trophyClickListener;
                        // read viewModel.isReviewerBadgeActivated
                        viewModelIsReviewerBadgeActivated = mViewModel.isReviewerBadgeActivated();
                        // read viewModel.isImproverBadgeActivated
                        viewModelIsImproverBadgeActivated = mViewModel.isImproverBadgeActivated();
                    }
                }


            if ((dirtyFlags & 0x440010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.gameProgress
                        viewModelGameProgress = mViewModel.getGameProgress();
                    }
                }


            // Trophy counts are read as strings, each under its own bit: gold 0x100, silver 0x80,
            // bronze 0x40, each combined with 0x10 and 0x400000.
            if ((dirtyFlags & 0x400110L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.goldTrophyCount
                        viewModelGoldTrophyCount = mViewModel.goldTrophyCount;
                    }
                }


            if ((dirtyFlags & 0x400090L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.silverTrophyCount
                        viewModelSilverTrophyCount = mViewModel.silverTrophyCount;
                    }
                }


            if ((dirtyFlags & 0x402010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.starPerformerBadgeCount
                        viewModelStarPerformerBadgeCount = mViewModel.starPerformerBadgeCount;
                    }
                }


            if ((dirtyFlags & 0x410010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.topicProgress
                        viewModelTopicProgress = mViewModel.getTopicProgress();
                    }
                }


            // Observable members take two steps: re-register the listener on whatever field the
            // model now holds, where a null field drops the old listener, then read its current
            // value. Mask 0x400011 includes flag 0, so a points notice re-reads the value.
            if ((dirtyFlags & 0x400011L) != 0) {
                        if (mViewModel != null) {
                            // read viewModel.points
                            viewModelPoints = mViewModel.points;
                        }
                        updateRegistration(0, viewModelPoints);

                // A null field or a missing view model leaves viewModelPointsGet null, and that
                // null is what the text setter later receives.
                if (viewModelPoints != null) {
                    // read viewModel.points.get()
                    viewModelPointsGet = viewModelPoints.get();
                }
            }


            if ((dirtyFlags & 0x408010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.unitProgressText
                        viewModelUnitProgressText = mViewModel.getUnitProgressText();
                    }
                }


            // Same two-step pattern for personalBest under local field id 1 and flag 0x2.
            if ((dirtyFlags & 0x400012L) != 0) {
                        if (mViewModel != null) {
                            // read viewModel.personalBest
                            viewModelPersonalBest = mViewModel.personalBest;
                        }
                        updateRegistration(1, viewModelPersonalBest);

                if (viewModelPersonalBest != null) {
                    // read viewModel.personalBest.get()
                    viewModelPersonalBestGet = viewModelPersonalBest.get();
                }
            }


            // Mask 0x500010 matches questionProgress (0x100000), while 0x600010 further down
            // matches its text (0x200000).
            if ((dirtyFlags & 0x500010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.questionProgress
                        viewModelQuestionProgress = mViewModel.getQuestionProgress();
                    }
                }


            if ((dirtyFlags & 0x401010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.adventurerBadgeCount
                        viewModelAdventurerBadgeCount = mViewModel.adventurerBadgeCount;
                    }
                }


            if ((dirtyFlags & 0x600010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.questionProgressText
                        viewModelQuestionProgressText = mViewModel.getQuestionProgressText();
                    }
                }


            if ((dirtyFlags & 0x404010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.unitProgress
                        viewModelUnitProgress = mViewModel.getUnitProgress();
                    }
                }


            if ((dirtyFlags & 0x400210L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.improverBadgeCount
                        viewModelImproverBadgeCount = mViewModel.improverBadgeCount;
                    }
                }


            if ((dirtyFlags & 0x400410L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.reviewerBadgeCount
                        viewModelReviewerBadgeCount = mViewModel.reviewerBadgeCount;
                    }
                }


            // Same two-step pattern for todaysPoints under local field id 2 and flag 0x4.
            if ((dirtyFlags & 0x400014L) != 0) {
                        if (mViewModel != null) {
                            // read viewModel.todaysPoints
                            viewModelTodaysPoints = mViewModel.todaysPoints;
                        }
                        updateRegistration(2, viewModelTodaysPoints);

                if (viewModelTodaysPoints != null) {
                    // read viewModel.todaysPoints.get()
                    viewModelTodaysPointsGet = viewModelTodaysPoints.get();
                }
            }


            // Same pattern for chartData under local field id 3; the unwrapped
            // ProgressChartViewModel stays null when the field or its value is absent.
            if ((dirtyFlags & 0x400018L) != 0) {
                        if (mViewModel != null) {
                            // read viewModel.chartData
                            viewModelChartData = mViewModel.chartData;
                        }
                        updateRegistration(3, viewModelChartData);

                if (viewModelChartData != null) {
                    // read viewModel.chartData.get()
                    viewModelChartDataGet = viewModelChartData.get();
                }
            }


            if ((dirtyFlags & 0x400810L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.explorerBadgeCount
                        viewModelExplorerBadgeCount = mViewModel.explorerBadgeCount;
                    }
                }


            if ((dirtyFlags & 0x420010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.topicProgressText
                        viewModelTopicProgressText = mViewModel.getTopicProgressText();
                    }
                }


            if ((dirtyFlags & 0x400050L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.bronzeTrophyCount
                        viewModelBronzeTrophyCount = mViewModel.bronzeTrophyCount;
                    }
                }


            if ((dirtyFlags & 0x480010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.gameProgressText
                        viewModelGameProgressText = mViewModel.getGameProgressText();
                    }
                }


            // Same pattern for inProgress under local field id 5; the Boolean may be null and is
            // handed on as is.
            if ((dirtyFlags & 0x400030L) != 0) {
                        if (mViewModel != null) {
                            // read viewModel.inProgress
                            viewModelInProgress = mViewModel.inProgress;
                        }
                        updateRegistration(5, viewModelInProgress);

                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
            }
        }
        // Second phase: each view is written under the same mask as the read that fed it, so no
        // view is set from a local left at its default when its value was not read in this pass.
        if ((dirtyFlags & 0x400010L) != 0) {

            this.awardBronze.setOnClickListener(trophyClickListener);
            this.awardGold.setOnClickListener(trophyClickListener);
            this.awardSilver.setOnClickListener(trophyClickListener);
            this.badgeAdventurer.setOnClickListener(viewModelBadgeClickListener);
            this.badgeExplorer.setOnClickListener(viewModelBadgeClickListener);
            this.badgeImprover.setOnClickListener(viewModelBadgeClickListener);
            this.badgeReviewer.setOnClickListener(viewModelBadgeClickListener);
            this.badgeStarPerformer.setOnClickListener(viewModelBadgeClickListener);
            // View.setActivated exists from API level 11, so older platforms skip the activation
            // states while still getting the click listeners.
            if(getBuildSdkInt() >= 11) {
                this.badgeAdventurer.setActivated(viewModelIsAdventurerBadgeActivated);
                this.badgeExplorer.setActivated(viewModelIsExplorerBadgeActivated);
                this.badgeImprover.setActivated(viewModelIsImproverBadgeActivated);
                this.badgeReviewer.setActivated(viewModelIsReviewerBadgeActivated);
                this.badgeStarPerformer.setActivated(viewModelIsStarPerformerBadgeActivated);
            }
        }
        // Trophy labels show the count strings exactly as read, or null when no view model is set.
        if ((dirtyFlags & 0x400050L) != 0) {

            this.awardBronze.setBadgeLabel(viewModelBronzeTrophyCount);
        }
        if ((dirtyFlags & 0x400110L) != 0) {

            this.awardGold.setBadgeLabel(viewModelGoldTrophyCount);
        }
        if ((dirtyFlags & 0x400090L) != 0) {

            this.awardSilver.setBadgeLabel(viewModelSilverTrophyCount);
        }
        // Badge progress goes through ProgressFragment.bindBadgeProgress with the badge kind and
        // its count; a count of 0 is passed when no view model is set.
        if ((dirtyFlags & 0x401010L) != 0) {

            com.caltenor.personalbest.modules.progress.ProgressFragment.bindBadgeProgress(this.badgeAdventurer, com.caltenor.personalbest.model.Progress.Badge.ADVENTURER, viewModelAdventurerBadgeCount);
        }
        if ((dirtyFlags & 0x400810L) != 0) {

            com.caltenor.personalbest.modules.progress.ProgressFragment.bindBadgeProgress(this.badgeExplorer, com.caltenor.personalbest.model.Progress.Badge.EXPLORER, viewModelExplorerBadgeCount);
        }
        if ((dirtyFlags & 0x400210L) != 0) {

            com.caltenor.personalbest.modules.progress.ProgressFragment.bindBadgeProgress(this.badgeImprover, com.caltenor.personalbest.model.Progress.Badge.IMPROVER, viewModelImproverBadgeCount);
        }
        if ((dirtyFlags & 0x400410L) != 0) {

            com.caltenor.personalbest.modules.progress.ProgressFragment.bindBadgeProgress(this.badgeReviewer, com.caltenor.personalbest.model.Progress.Badge.REVIEWER, viewModelReviewerBadgeCount);
        }
        if ((dirtyFlags & 0x402010L) != 0) {

            com.caltenor.personalbest.modules.progress.ProgressFragment.bindBadgeProgress(this.badgeStarPerformer, com.caltenor.personalbest.model.Progress.Badge.STAR_PERFORMER, viewModelStarPerformerBadgeCount);
        }
        // The chart is filled by ProgressFragment.bindChartDataToChart with the unwrapped chart
        // model, which may be null.
        if ((dirtyFlags & 0x400018L) != 0) {

            com.caltenor.personalbest.modules.progress.ProgressFragment.bindChartDataToChart(this.chart, viewModelChartDataGet);
        }
        // Sets the flag on the included loading binding; its own pass at the end of this method
        // applies it to its views.
        if ((dirtyFlags & 0x400030L) != 0) {

            this.mboundView01.setInProgress(viewModelInProgressGet);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, which avoids
        // needless layout work on repeated passes.
        if ((dirtyFlags & 0x400012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalBest, viewModelPersonalBestGet);
        }
        // Fonts depend on no view model value, only on flag 22, so they are applied on the first
        // pass and after each invalidateAll; every listed view gets Font700 except
        // totalPointsLabel, which gets Font900.
        if ((dirtyFlags & 0x400000L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.personalBest, this.personalBest.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.personalBestLabel, this.personalBestLabel.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.progressGamesLabel, this.progressGamesLabel.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.progressQuestionsLabel, this.progressQuestionsLabel.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.progressTopicsLabel, this.progressTopicsLabel.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.progressUnitsLabel, this.progressUnitsLabel.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.todaysPoints, this.todaysPoints.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.todaysPointsLabel, this.todaysPointsLabel.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.totalPoints, this.totalPoints.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.totalPointsLabel, this.totalPointsLabel.getResources().getString(R.string.Font900));
        }
        // Each ProgressCircle gets its value and its caption under separate masks, so a notice for
        // gameProgress alone updates the value without touching the text.
        if ((dirtyFlags & 0x440010L) != 0) {

            this.progressGames.setProgress(viewModelGameProgress);
        }
        if ((dirtyFlags & 0x480010L) != 0) {

            this.progressGames.setText(viewModelGameProgressText);
        }
        if ((dirtyFlags & 0x500010L) != 0) {

            this.progressQuestions.setProgress(viewModelQuestionProgress);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            this.progressQuestions.setText(viewModelQuestionProgressText);
        }
        if ((dirtyFlags & 0x410010L) != 0) {

            this.progressTopics.setProgress(viewModelTopicProgress);
        }
        if ((dirtyFlags & 0x420010L) != 0) {

            this.progressTopics.setText(viewModelTopicProgressText);
        }
        if ((dirtyFlags & 0x404010L) != 0) {

            this.progressUnits.setProgress(viewModelUnitProgress);
        }
        if ((dirtyFlags & 0x408010L) != 0) {

            this.progressUnits.setText(viewModelUnitProgressText);
        }
        // The view model's todaysPoints field feeds the todaysPoints view.
        if ((dirtyFlags & 0x400014L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaysPoints, viewModelTodaysPointsGet);
        }
        // The view model's points field feeds the totalPoints view, under flag 0 plus the view
        // model and full-invalidation bits.
        if ((dirtyFlags & 0x400011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPoints, viewModelPointsGet);
        }
        // Runs the included loading binding's pending work last, after setInProgress above, so it
        // applies the value set in this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.points
        flag 1 (0x2L): viewModel.personalBest
        flag 2 (0x4L): viewModel.todaysPoints
        flag 3 (0x8L): viewModel.chartData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.inProgress
        flag 6 (0x40L): viewModel.bronzeTrophyCount
        flag 7 (0x80L): viewModel.silverTrophyCount
        flag 8 (0x100L): viewModel.goldTrophyCount
        flag 9 (0x200L): viewModel.improverBadgeCount
        flag 10 (0x400L): viewModel.reviewerBadgeCount
        flag 11 (0x800L): viewModel.explorerBadgeCount
        flag 12 (0x1000L): viewModel.adventurerBadgeCount
        flag 13 (0x2000L): viewModel.starPerformerBadgeCount
        flag 14 (0x4000L): viewModel.unitProgress
        flag 15 (0x8000L): viewModel.unitProgressText
        flag 16 (0x10000L): viewModel.topicProgress
        flag 17 (0x20000L): viewModel.topicProgressText
        flag 18 (0x40000L): viewModel.gameProgress
        flag 19 (0x80000L): viewModel.gameProgressText
        flag 20 (0x100000L): viewModel.questionProgress
        flag 21 (0x200000L): viewModel.questionProgressText
        flag 22 (0x400000L): null
    flag mapping end*/
}
