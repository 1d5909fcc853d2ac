/*
 * Concrete binding that maps the fragment_unit_list tree into four slots (root FrameLayout,
 * recycler, included loading layout, title) and keeps the loading indicator and recycler in step
 * with a UnitListViewModel. setViewModel and the observable callbacks record what changed as bits
 * in mDirtyFlags under a lock on this. executeBindings takes and clears those bits, reads only the
 * model members whose bits are set, re-registers the inProgress observable, and pushes values to
 * the loading binding and to UnitListFragment.bindSummaryToRecyclerView. The nested loading
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.unit.UnitListViewModel;

public class FragmentUnitListBindingImpl extends FragmentUnitListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The include named loading, under the view in slot 0, fills slot 2 with the R.layout.loading
    // binding.
    sIncludes.setIncludes(0, 
        new String[] {"loading"},
        new int[] {2},
        new int[] {R.layout.loading});
    sViewsWithIds = new android.util.SparseIntArray();
    // The title is found by its id and placed in slot 3; the root and recycler are found by
    // binding tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.title, 3);
  }
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @Nullable
  private final com.caltenor.personalbest.databinding.LoadingBinding loadingBinding;

  public FragmentUnitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentUnitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the view model and 1 for its inProgress field, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (com.caltenor.personalbest.views.TitleView) bindings[3]
      );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingBinding = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[2];
    setContainedBinding(this.loadingBinding);
    this.recycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; every mask in executeBindings (0xf, 0xd, 0xb) contains it,
        // so all branches run.
        mDirtyFlags = 0x8L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Only the viewModel variable is accepted; a value of another type fails the cast, and any
      // other id returns false.
      setViewModel((UnitListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UnitListViewModel ViewModel) {
    // Moves the change listener in slot 0 to the new model, so onFieldChange hears its updates.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in both the 0xd and 0xb masks, so a new model refreshes both the recycler and
      // the loading indicator.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the registrations: 0 from setViewModel, 1 from executeBindings for
        // inProgress.
        return onChangeViewModel((UnitListViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(UnitListViewModel ViewModel, int fieldId) {
    // 0 means every property changed
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // property of the level view model
    else if (fieldId == BR.levelViewModel) {
      synchronized(this) {
        // 0x4 is in mask 0xd (0x1 + 0x4 + 0x8) but not in 0xb, so a levelViewModel change rebinds
        // only the recycler.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 is only in mask 0xb, so an inProgress change updates only the loading indicator.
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
      // Reading and clearing together under the lock means a change arriving mid-pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelInProgressGet = null;
    com.caltenor.personalbest.modules.unit.UnitListViewModel.LevelViewModel viewModelLevel = null;
    com.caltenor.personalbest.modules.unit.UnitListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;

    if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.levelViewModel
                        viewModelLevel = viewModel.levelViewModel;
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // Registers the current inProgress observable, or null when there is no model,
                    // so its later changes arrive as slot 1.
                    updateRegistration(1, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Receives null when the model or its inProgress field is null.
        this.loadingBinding.setInProgress(viewModelInProgressGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.caltenor.personalbest.modules.unit.UnitListFragment.bindSummaryToRecyclerView(this.recycler, viewModelLevel);
    }
    // Runs the loading binding after setInProgress so it shows the new value in the same pass.
    executeBindingsOn(loadingBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel
      0x2L: viewModel.inProgress
      0x4L: viewModel level view model property
      0x8L: full rebind
    flag mapping end*/
}
