/*
 * Binds a unit header layout to a UnitViewModel and holds an included badge-row binding that
 * receives the same view model. Setting the view model or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and copies
 * the view model's values into the text views, speed bar and trophy. It applies fonts only on a
 * full invalidation, then runs the badge row's bindings. The badge row is kept in step with this
 * binding for invalidation, pending-binding checks and the lifecycle owner.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ItemUnitHeaderBindingImpl extends ItemUnitHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, tagged views at 1 to 7, the included badge row at 8, and
        // the two bars found by id at 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"view_badge_row"},
            new int[] {8}, new int[] {com.caltenor.personalbest.R.layout.view_badge_row});
        // The two bars are located by resource id rather than by tag, and the constructor casts
        // their slots to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caltenor.personalbest.R.id.blueBar, 9);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.greyBar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ViewBadgeRowBinding includedBadgeRow;

    public ItemUnitHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array by slot index; the private constructor then
        // casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUnitHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.caltenor.personalbest.views.RepeaterView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (com.caltenor.personalbest.views.ProgressCircle) bindings[7]
            );
        // Clearing each tag drops the marker that mapBindings used to locate the view.
        this.accuracy.setTag(null);
        this.accuracyLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedBadgeRow = (ViewBadgeRowBinding) bindings[8];
        // Registering the badge row as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedBadgeRow);
        this.speed.setTag(null);
        this.speedLabel.setTag(null);
        this.tips.setTag(null);
        this.totalPoints.setTag(null);
        this.trophy.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass applies both the
        // view model values and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it lies inside both masks that executeBindings tests
                // (0x3 and 0x2), so the next pass does everything.
                mDirtyFlags = 0x2L;
        }
        includedBadgeRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge row counts as pending here, because executeBindings runs the
        // badge row's bindings too.
        if (includedBadgeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.caltenor.personalbest.modules.unit.UnitSummaryViewModel.UnitViewModel) variable);
            }
            else {
                // Any other id returns false, so a caller can tell the variable does not belong to
                // this layout.
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.caltenor.personalbest.modules.unit.UnitSummaryViewModel.UnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings refresh the view-model values but skip the font
            // setup that needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The badge row gets the same owner, so both bindings follow one lifecycle.
        this.includedBadgeRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero nothing is observed, so changes inside the view model
        // don't trigger a pass; only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while this pass runs survives
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenor.personalbest.modules.unit.UnitSummaryViewModel.UnitViewModel viewModel = mViewModel;
        java.lang.String viewModelPoints = null;
        float viewModelProgress = 0f;
        int viewModelTip = 0;
        android.view.View.OnClickListener viewModelTrophyClickListener = null;
        float viewModelSpeed = 0f;
        java.lang.String viewModelAccuracy = null;
        int viewModelColor = 0;

        // Runs on a new view model (0x1) or a full invalidation (0x2). With a null view model the
        // defaults apply: empty texts, zero progress, a cleared click listener and color 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.getPoints();
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                    // read viewModel.tip
                    viewModelTip = viewModel.tip;
                    // read viewModel.trophyClickListener
                    viewModelTrophyClickListener = viewModel.getTrophyClickListener();
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                    // read viewModel.accuracy
                    viewModelAccuracy = viewModel.getAccuracy();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                }


                TextViewBindingAdapter.setText(this.accuracy, viewModelAccuracy);
            // The badge row is given the same object, so UnitViewModel must be assignable to
            // BadgeRowViewModel for this call to compile.
            includedBadgeRow.setViewModel(viewModel);
                this.speed.setProgress(viewModelSpeed);
                // setText(int) loads a string resource, so a tip of 0, which is the default for a
                // null view model, clears the text instead.
                if (viewModelTip != 0) {
                    this.tips.setText(viewModelTip);
                } else {
                    this.tips.setText(null);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPoints, viewModelPoints);
                this.trophy.setOnClickListener(viewModelTrophyClickListener);
                this.trophy.setProgress(viewModelProgress);
                this.trophy.setTrophyColor(viewModelColor);
        }
        // Fonts and the speed maximum of 5 don't depend on the view model, so they are set only
        // after invalidateAll, not on each setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {


                Bindings.setFont(this.accuracy, this.accuracy.getResources().getString(R.string.Font700));
                Bindings.setFont(this.accuracyLabel, this.accuracyLabel.getResources().getString(R.string.Font700));
                this.speed.setMax(5);
                Bindings.setFont(this.speedLabel, this.speedLabel.getResources().getString(R.string.Font700));
                Bindings.setFont(this.tips, this.tips.getResources().getString(R.string.Font700));
                Bindings.setFont(this.totalPoints, this.totalPoints.getResources().getString(R.string.Font700));
        }
        // The badge row runs last, after it was handed the view model above, so it shows the new
        // values in the same pass.
        executeBindingsOn(includedBadgeRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
