/*
 * Applies a BadgeRowViewModel to five badge buttons: each button's activated state comes from its
 * own flag, and all five share one click listener. setViewModel sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, reads the view model once,
 * then writes the buttons. Inside the unit header, the parent passes its view model here and runs
 * this binding's pass after its own.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.caltenor.personalbest.BR;

public class ViewBadgeRowBindingImpl extends ViewBadgeRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewBadgeRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout at 0 and the five buttons at 1 to 5, which the
        // private constructor casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBadgeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            );
        // Clearing each tag drops the marker that mapBindings used to find the button.
        this.badgeAdventurer.setTag(null);
        this.badgeExplorer.setTag(null);
        this.badgeImprover.setTag(null);
        this.badgeReviewer.setTag(null);
        this.badgeStarPerformer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation rewrites every button's
                // state and listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted here; ItemUnitHeaderBindingImpl calls setViewModel
            // directly instead.
            if (BR.viewModel == variableId) {
                setViewModel((com.caltenor.personalbest.views.BadgeViewModel.BadgeRowViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.caltenor.personalbest.views.BadgeViewModel.BadgeRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change to the view model's flags shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a flag set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenor.personalbest.views.BadgeViewModel.BadgeRowViewModel viewModel = mViewModel;
        boolean viewModelIsStarPerformerBadgeActivated = false;
        android.view.View.OnClickListener viewModelBadgeClickListener = null;
        boolean viewModelIsExplorerBadgeActivated = false;
        boolean viewModelIsImproverBadgeActivated = false;
        boolean viewModelIsAdventurerBadgeActivated = false;
        boolean viewModelIsReviewerBadgeActivated = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every flag stays false and the listener stays null, so
                // all badges are deactivated and their clicks cleared.
                if (viewModel != null) {
                    // read viewModel.isStarPerformerBadgeActivated
                    viewModelIsStarPerformerBadgeActivated = viewModel.isStarPerformerBadgeActivated();
                    // read viewModel.badgeClickListener
                    viewModelBadgeClickListener = viewModel.getBadgeClickListener();
                    // read viewModel.isExplorerBadgeActivated
                    viewModelIsExplorerBadgeActivated = viewModel.isExplorerBadgeActivated();
                    // read viewModel.isImproverBadgeActivated
                    viewModelIsImproverBadgeActivated = viewModel.isImproverBadgeActivated();
                    // read viewModel.isAdventurerBadgeActivated
                    viewModelIsAdventurerBadgeActivated = viewModel.isAdventurerBadgeActivated();
                    // read viewModel.isReviewerBadgeActivated
                    viewModelIsReviewerBadgeActivated = viewModel.isReviewerBadgeActivated();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setActivated needs API 11
            if (getBuildSdkInt() >= 11) {

                badgeAdventurer.setActivated(viewModelIsAdventurerBadgeActivated);
                badgeExplorer.setActivated(viewModelIsExplorerBadgeActivated);
                badgeImprover.setActivated(viewModelIsImproverBadgeActivated);
                badgeReviewer.setActivated(viewModelIsReviewerBadgeActivated);
                badgeStarPerformer.setActivated(viewModelIsStarPerformerBadgeActivated);
            }
            // One listener serves all five buttons, so it must tell them apart by the View it
            // receives.
            this.badgeAdventurer.setOnClickListener(viewModelBadgeClickListener);
            this.badgeExplorer.setOnClickListener(viewModelBadgeClickListener);
            this.badgeImprover.setOnClickListener(viewModelBadgeClickListener);
            this.badgeReviewer.setOnClickListener(viewModelBadgeClickListener);
            this.badgeStarPerformer.setOnClickListener(viewModelBadgeClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
