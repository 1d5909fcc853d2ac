/*
 * Binds the level-select screen to a LevelSelectViewModel and forwards only its inProgress flag to
 * the included loading layout. setViewModel and the two observed sources set bits in mDirtyFlags
 * (0x1 view model, 0x2 inProgress, 0x4 full invalidation) and request a rebind. executeBindings
 * takes and clears the mask, re-reads inProgress when any bit is set, and then runs the loading
 * binding. The loading binding shares this binding's lifecycle owner, invalidation and
 * pending-work check.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ActivityLevelSelectBindingImpl extends ActivityLevelSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root FrameLayout at 0, the loading include at 1, and recycler and title,
        // found by id, at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {com.caltenor.personalbest.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    /**
     * The root view, held here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView01;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityLevelSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLevelSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 is the view model and id 1 is its inProgress field.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.caltenor.personalbest.views.TitleView) bindings[3]
            );
        this.mboundView01 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[1];
        // Attaches the loading binding to this one as a contained child.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the only mask in executeBindings, 0x7, includes it.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading binding counts too, because executeBindings also runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is left unhandled and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.levels.LevelSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.levels.LevelSelectViewModel ViewModel) {
        // Observes the new view model under id 0, so a BR._all change from it reaches
        // onChangeViewModel and sets 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.caltenor.personalbest.modules.levels.LevelSelectViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the bit; specific property ids return false, since
     * nothing here reads those properties.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.levels.LevelSelectViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the mask under the lock, so changes that arrive during binding set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        com.caltenor.personalbest.modules.levels.LevelSelectViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelInProgressGet = null;

        // Every bit leads to the same work. For example, dirtyFlags 0x2 (inProgress changed) and
        // 0x1 (view model replaced) both re-read inProgress and register it again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.inProgress;
                }
                // Observes the current inProgress field under id 1, replacing whatever was
                // registered under that id.
                updateRegistration(1, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is null when the view model or its inProgress field is null.
            this.mboundView01.setInProgress(viewModelInProgressGet);
        }
        // Runs the loading binding after its inProgress value is set, so that value applies in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
}
