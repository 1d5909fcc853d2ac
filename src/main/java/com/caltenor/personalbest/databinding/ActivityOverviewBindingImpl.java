/*
 * Binds an OverviewViewModel to the overview screen's views and keeps them in step with it. Each
 * observable source has one bit in mDirtyFlags. Change callbacks set that bit, and executeBindings
 * later snapshots and clears the bits and writes only the affected values into the views. An extra
 * bit (0x800) forces every block to run and also does one-time setup: fonts and the switch's
 * inverse listener. The instructions switch is two-way: executeBindings writes
 * viewModel.instructionsChecked into it, and the inverse listener writes user toggles back into
 * that field. An included loading layout has its own child binding, which is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.game.OverviewViewModel;
import com.caltenor.personalbest.views.TitleView;

public class ActivityOverviewBindingImpl extends ActivityOverviewBinding {

    /**
     * Describes one included layout at the root (slot 0): the "loading" layout, whose binding is
     * stored at slot 10 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to bindings slots 11, 12 and 13, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for the instructions switch: when the user toggles it, the new checked state
     * is copied into viewModel.instructionsChecked. It is attached only once, in the 0x800 setup
     * block of executeBindings.
     */
    private InverseBindingListener instructionsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.instructionsChecked
            //         is viewModel.instructionsChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = instructions.isChecked();
            // viewModel
            OverviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.instructionsChecked != null
            boolean viewModelInstructionsCheckedJavaLangObjectNull = false;



            // The value is written back only when a view model is bound and its
            // instructionsChecked field is non-null; otherwise the toggle changes the view alone
            // and is not recorded anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInstructionsCheckedJavaLangObjectNull = (viewModel.instructionsChecked) != (null);
                if (viewModelInstructionsCheckedJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelInstructionsChecked, sets bit 0x400 and leads to a rebind
                    // that writes the same value back to the switch.
                    viewModel.instructionsChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    static {
        // 14 is the total number of binding slots, indices 0 to 13, which matches the count passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The arrays run in parallel: the included layout name, its target slot in the bindings
        // array, and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {10},
            new int[] {com.caltenor.personalbest.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltenor.personalbest.R.id.bluebackground, 11);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.guideline_title_bottom, 12);
        sViewsWithIds.put(com.caltenor.personalbest.R.id.halfWayDown, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included loading layout, taken from slot 10. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView10;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root and fills a 14-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivityOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids (0 to 10) that updateRegistration may use. The
        // view arguments must follow the superclass constructor's parameter order, so each slot
        // index has to match the parameter it is cast for.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (TitleView) bindings[9]
            );
        // Clears the view tags that mapBindings used to recognise the bound views. Views without
        // expressions (slots 11–13) are left alone.
        this.gameImage.setTag(null);
        this.gameModeContainer.setTag(null);
        this.gameModeTitle.setTag(null);
        this.gameTypeRubric.setTag(null);
        this.gameTypeTitle.setTag(null);
        this.instructions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[10];
        // Registers the included binding as a child of this one, so its updates are tied to this
        // binding.
        setContainedBinding(this.mboundView10);
        this.points.setTag(null);
        this.startButton.setTag(null);
        this.title.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every value and runs
        // the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 11 is set, yet every mask tested in executeBindings contains 0x800, so
                // all read and write blocks run. For example, 0x800 & 0x881 = 0x800, which is
                // non-zero.
                mDirtyFlags = 0x800L;
        }
        // The child binding is invalidated as well, so it also refreshes fully on the next pass.
        mboundView10.invalidateAll();
        // Schedules executeBindings to run later instead of running it now, so several
        // invalidations can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has any dirty bit or the included loading binding
        // has its own pending changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR id. Only BR.viewModel is accepted; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OverviewViewModel ViewModel) {
        // Local id 7 tracks the view model object itself. updateRegistration moves the observer
        // from the previous model to this one, or drops it when ViewModel is null.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask in executeBindings, so a new view model
            // re-reads every field and re-registers observers on the new model's fields. The 0x800
            // setup block does not run again.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the binding itself that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * id given at registration, matching the flag mapping at the end of the class. A true result
     * asks for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameModes((androidx.databinding.ObservableField<java.util.List<com.caltenor.personalbest.modules.game.OverviewViewModel.GameModeViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelGameModeTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelPointsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGameTypeTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelGameTypeIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelGameTypeRubric((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.caltenor.personalbest.modules.game.OverviewViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelGameModePoints((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelInstructionsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which ObservableField.set reports, marks bit 0x1. Any
     * other property id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelGameModes(androidx.databinding.ObservableField<java.util.List<com.caltenor.personalbest.modules.game.OverviewViewModel.GameModeViewModel>> ViewModelGameModes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameModeTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelGameModeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPointsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameTypeTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelGameTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameTypeIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGameTypeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameTypeRubric(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelGameTypeRubric, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model object, only BR._all sets 0x80. A notification for a single property id
     * of OverviewViewModel is ignored here.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.game.OverviewViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which drives only the inProgress value passed to the loading layout.
     */
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameModePoints(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelGameModePoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInstructionsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their null, 0 or false defaults when no view model is bound. The views
        // then receive null text, image resource 0, an unchecked switch and visibility 0.
        java.lang.CharSequence viewModelGameModePointsGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelGameModePoints = null;
        java.lang.Boolean viewModelInProgressGet = null;
        int viewModelGameTypeIconViewDataBindingSafeUnboxViewModelGameTypeIconGet = 0;
        android.view.View.OnClickListener viewModelStartOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInstructionsChecked = null;
        boolean viewModelInstructionsCheckedGet = false;
        java.lang.CharSequence viewModelGameModeTitleGet = null;
        java.lang.CharSequence viewModelGameTypeRubricGet = null;
        com.caltenor.personalbest.modules.game.OverviewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.caltenor.personalbest.modules.game.OverviewViewModel.GameModeViewModel>> viewModelGameModes = null;
        java.util.List<com.caltenor.personalbest.modules.game.OverviewViewModel.GameModeViewModel> viewModelGameModesGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelGameModeTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPointsVisibility = null;
        java.lang.Integer viewModelPointsVisibilityGet = null;
        int viewModelPointsVisibilityViewDataBindingSafeUnboxViewModelPointsVisibilityGet = 0;
        java.lang.CharSequence viewModelGameTypeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelGameTypeTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGameTypeIcon = null;
        java.lang.Integer viewModelGameTypeIconGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
        java.lang.CharSequence viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelGameTypeRubric = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;


        // 0xfff covers all twelve flags, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read block runs when its own bit, the view-model bit 0x80 or the setup bit
            // 0x800 is set. For example, 0x881 = 0x800 | 0x80 | 0x1 for gameModes.
            if ((dirtyFlags & 0x881L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameModes
                    viewModelGameModes = viewModel.gameModes;
                }
                // Registration runs even when the field is null, which removes an observer left on
                // the previous view model's field.
                updateRegistration(0, viewModelGameModes);


                if (viewModelGameModes != null) {
                    // read viewModel.gameModes.get()
                    viewModelGameModesGet = viewModelGameModes.get();
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameModeTitle
                    viewModelGameModeTitle = viewModel.gameModeTitle;
                }
                updateRegistration(1, viewModelGameModeTitle);


                if (viewModelGameModeTitle != null) {
                    // read viewModel.gameModeTitle.get()
                    viewModelGameModeTitleGet = viewModelGameModeTitle.get();
                }
            }
            if ((dirtyFlags & 0x884L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pointsVisibility
                    viewModelPointsVisibility = viewModel.pointsVisibility;
                }
                updateRegistration(2, viewModelPointsVisibility);


                if (viewModelPointsVisibility != null) {
                    // read viewModel.pointsVisibility.get()
                    viewModelPointsVisibilityGet = viewModelPointsVisibility.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.pointsVisibility.get())
                viewModelPointsVisibilityViewDataBindingSafeUnboxViewModelPointsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointsVisibilityGet);
            }
            if ((dirtyFlags & 0x888L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameTypeTitle
                    viewModelGameTypeTitle = viewModel.gameTypeTitle;
                }
                updateRegistration(3, viewModelGameTypeTitle);


                if (viewModelGameTypeTitle != null) {
                    // read viewModel.gameTypeTitle.get()
                    viewModelGameTypeTitleGet = viewModelGameTypeTitle.get();
                }
            }
            if ((dirtyFlags & 0x890L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameTypeIcon
                    viewModelGameTypeIcon = viewModel.gameTypeIcon;
                }
                updateRegistration(4, viewModelGameTypeIcon);


                if (viewModelGameTypeIcon != null) {
                    // read viewModel.gameTypeIcon.get()
                    viewModelGameTypeIconGet = viewModelGameTypeIcon.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.gameTypeIcon.get())
                viewModelGameTypeIconViewDataBindingSafeUnboxViewModelGameTypeIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameTypeIconGet);
            }
            if ((dirtyFlags & 0x8a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x8c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameTypeRubric
                    viewModelGameTypeRubric = viewModel.gameTypeRubric;
                }
                updateRegistration(6, viewModelGameTypeRubric);


                if (viewModelGameTypeRubric != null) {
                    // read viewModel.gameTypeRubric.get()
                    viewModelGameTypeRubricGet = viewModelGameTypeRubric.get();
                }
            }
            // The click listener is a plain field read with no registration. It is picked up only
            // when the view model is replaced or everything is invalidated; reassigning it on the
            // same model is not seen.
            if ((dirtyFlags & 0x880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startOnClickListener
                    viewModelStartOnClickListener = viewModel.startOnClickListener;
                }
            }
            // Mask 0x980 adds bit 0x100 for the inProgress field; its boxed value is passed on to
            // the loading binding without unboxing.
            if ((dirtyFlags & 0x980L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.inProgress;
                }
                updateRegistration(8, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameModePoints
                    viewModelGameModePoints = viewModel.gameModePoints;
                }
                updateRegistration(9, viewModelGameModePoints);


                if (viewModelGameModePoints != null) {
                    // read viewModel.gameModePoints.get()
                    viewModelGameModePointsGet = viewModelGameModePoints.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.instructionsChecked
                    viewModelInstructionsChecked = viewModel.instructionsChecked;
                }
                updateRegistration(10, viewModelInstructionsChecked);


                // read ViewDataBinding.safeUnbox(viewModel.instructionsChecked.get())
                viewModelInstructionsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInstructionsChecked != null ? viewModelInstructionsChecked.get() : null);
            }
        }
        // The write phase tests the same masks as the read phase, so a view is touched only when
        // its source was just re-read.
        if ((dirtyFlags & 0x890L) != 0) {

            this.gameImage.setImageResource(viewModelGameTypeIconViewDataBindingSafeUnboxViewModelGameTypeIconGet);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // The game-mode list and its container go to the static OverviewViewModel.setGameModes
            // rather than to a standard adapter.
            com.caltenor.personalbest.modules.game.OverviewViewModel.setGameModes(this.gameModeContainer, viewModelGameModesGet);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameModeTitle, viewModelGameModeTitleGet);
        }
        // Runs only when the setup bit is set, that is after invalidateAll: fonts are applied and
        // the switch's inverse listener is attached. Setting a new view model alone does not
        // repeat this.
        if ((dirtyFlags & 0x800L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.gameModeTitle, this.gameModeTitle.getResources().getString(R.string.Font900));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.gameTypeRubric, this.gameTypeRubric.getResources().getString(R.string.Font500));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.gameTypeTitle, this.gameTypeTitle.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.instructions, this.instructions.getResources().getString(R.string.Font700));
            // No plain OnCheckedChangeListener is passed, so user toggles reach only the inverse
            // listener defined above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.instructions, (android.widget.CompoundButton.OnCheckedChangeListener)null, instructionsandroidCheckedAttrChanged);
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.points, this.points.getResources().getString(R.string.Font700));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.startButton, this.startButton.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTypeRubric, viewModelGameTypeRubricGet);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTypeTitle, viewModelGameTypeTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Writes the model's value into the switch. The inverse listener then copies that same
            // value back into the field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.instructions, viewModelInstructionsCheckedGet);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            // Passes the boxed Boolean, which may be null, to the included loading binding.
            this.mboundView10.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, viewModelGameModePointsGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            // Applies the unboxed value from above. For example, a null Integer gives 0, so the
            // view is shown.
            this.points.setVisibility(viewModelPointsVisibilityViewDataBindingSafeUnboxViewModelPointsVisibilityGet);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // A null listener, for example with no view model bound, removes any click handling
            // from the button.
            this.startButton.setOnClickListener(viewModelStartOnClickListener);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            this.title.setTitle(viewModelTitleGet);
        }
        // Runs the child binding's pending updates in the same pass, after this binding's own
        // views are written.
        executeBindingsOn(mboundView10);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gameModes
        flag 1 (0x2L): viewModel.gameModeTitle
        flag 2 (0x4L): viewModel.pointsVisibility
        flag 3 (0x8L): viewModel.gameTypeTitle
        flag 4 (0x10L): viewModel.gameTypeIcon
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.gameTypeRubric
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.inProgress
        flag 9 (0x200L): viewModel.gameModePoints
        flag 10 (0x400L): viewModel.instructionsChecked
        flag 11 (0x800L): null
    flag mapping end*/
}
