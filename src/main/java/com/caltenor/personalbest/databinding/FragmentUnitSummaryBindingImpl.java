/*
 * Concrete binding that fills four slots from the fragment_unit_summary tree (root, recycler,
 * title, included loading layout) and keeps them in step with a UnitSummaryViewModel and four of
 * its observable fields. Each observed object has its own slot and dirty bit; the callbacks set a
 * bit under a lock on this, and executeBindings takes and clears the bits, then reads and
 * re-registers only the fields whose masks match. The results drive the loading indicator,
 * recycler visibility, UnitSummaryFragment.bindSummaryToRecyclerView and the title text. The
 * nested loading binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.unit.UnitSummaryViewModel;

public class FragmentUnitSummaryBindingImpl extends FragmentUnitSummaryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The include named loading under the root fills slot 3 with the R.layout.loading binding.
    sIncludes.setIncludes(0, 
        new String[] {"loading"},
        new int[] {3},
        new int[] {R.layout.loading});
    // No view is found by id alone; slots 0 to 2 come from binding tags, which the constructor
    // clears.
    sViewsWithIds = null;
  }
  @Nullable
  private final com.caltenor.personalbest.databinding.LoadingBinding loadingBinding;

  public FragmentUnitSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentUnitSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed slots: 0 title, 1 unitViewModel, 2 the model itself, 3 inProgress, 4
    // recyclerVisibility.
    super(bindingComponent, root, 5
      , (android.widget.FrameLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (com.caltenor.personalbest.views.TitleView) bindings[2]
      );
    this.layoutUnitSummary.setTag(null);
    this.loadingBinding = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[3];
    setContainedBinding(this.loadingBinding);
    this.recycler.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit and appears in all four masks (0x25, 0x26, 0x2c, 0x34), so
        // every field is read and pushed.
        mDirtyFlags = 0x20L;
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
      setViewModel((UnitSummaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UnitSummaryViewModel ViewModel) {
    // The model is observed in slot 2 here, so onFieldChange routes slot 2 to onChangeViewModel.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in all four masks, so a new model re-reads every field and refreshes every view.
      mDirtyFlags |= 0x4L;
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
    // Each case matches a slot registered in setViewModel or executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 1 :
        return onChangeViewModelUnitViewModel((androidx.databinding.ObservableField<com.caltenor.personalbest.modules.unit.UnitSummaryViewModel.UnitViewModel>) object, fieldId);
      case 2 :
        return onChangeViewModel((UnitSummaryViewModel) object, fieldId);
      case 3 :
        return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelRecyclerVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
    // 0 means every property changed
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x1 is only in mask 0x25, so a title change updates just the title text.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUnitViewModel(androidx.databinding.ObservableField<com.caltenor.personalbest.modules.unit.UnitSummaryViewModel.UnitViewModel> ViewModelUnitViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 is only in 0x26, so a new unitViewModel value only rebinds the recycler.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(UnitSummaryViewModel ViewModel, int fieldId) {
    // Only a whole-object notification marks the model dirty; a notification for a single property
    // returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x8 is only in 0x2c, which drives the loading indicator.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecyclerVisibility(androidx.databinding.ObservableInt ViewModelRecyclerVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x10 is only in 0x34, which drives recycler visibility.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared together under the lock so a change during the pass is kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelTitleGet = null;
    androidx.databinding.ObservableInt viewModelRecyclerVisibility = null;
    com.caltenor.personalbest.modules.unit.UnitSummaryViewModel.UnitViewModel viewModelUnitViewModelGet = null;
    int viewModelRecyclerVisibilityGet = 0;
    androidx.databinding.ObservableField<com.caltenor.personalbest.modules.unit.UnitSummaryViewModel.UnitViewModel> viewModelUnitViewModel = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
    com.caltenor.personalbest.modules.unit.UnitSummaryViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelInProgressGet = null;

    // 0x3f covers all six bits.
    if ((dirtyFlags & 0x3fL) != 0) {



            // 0x25 is title 0x1 plus model 0x4 plus full rebind 0x20.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registers the current title observable, or null when there is no model, in
                    // slot 0 so later changes mark 0x1.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitViewModel
                        viewModelUnitViewModel = viewModel.unitViewModel;
                    }
                    // Slot 1 watches unitViewModel so a replaced value marks 0x2.
                    updateRegistration(1, viewModelUnitViewModel);


                    if (viewModelUnitViewModel != null) {
                        // read viewModel.unitViewModel.get()
                        viewModelUnitViewModelGet = viewModelUnitViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    // Slot 3 watches inProgress; a change marks 0x8.
                    updateRegistration(3, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerVisibility
                        viewModelRecyclerVisibility = viewModel.recyclerVisibility;
                    }
                    // Slot 4 watches recyclerVisibility; a change marks 0x10.
                    updateRegistration(4, viewModelRecyclerVisibility);


                    // If the model or this field is null the value stays 0, which is View.VISIBLE,
                    // so the recycler is shown.
                    if (viewModelRecyclerVisibility != null) {
                        // read viewModel.recyclerVisibility.get()
                        viewModelRecyclerVisibilityGet = viewModelRecyclerVisibility.get();
                    }
            }
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        // Null when the model or its inProgress field is null.
        this.loadingBinding.setInProgress(viewModelInProgressGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.recycler.setVisibility(viewModelRecyclerVisibilityGet);
    }
    if ((dirtyFlags & 0x26L) != 0) {

        // Receives null when there is no model or its unitViewModel holds none.
        com.caltenor.personalbest.modules.unit.UnitSummaryFragment.bindSummaryToRecyclerView(this.recycler, viewModelUnitViewModelGet);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // Receives null when there is no model or its title holds none.
        this.title.setTitle(viewModelTitleGet);
    }
    // Runs the loading binding last so the setInProgress value reaches its views in this pass.
    executeBindingsOn(loadingBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.title
      0x2L: viewModel.unitViewModel
      0x4L: viewModel
      0x8L: viewModel.inProgress
      0x10L: viewModel.recyclerVisibility
      0x20L: full rebind
    flag mapping end*/
}
