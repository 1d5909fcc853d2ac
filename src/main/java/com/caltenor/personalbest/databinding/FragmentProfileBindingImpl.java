/*
 * Binds the profile screen's views to a ProfileViewModel in both directions and forwards clicks to
 * it. Setting the view model, or a change in any of its observable fields, sets a bit in a shared
 * dirty mask and asks for a rebind. executeBindings then takes and clears that mask in one locked
 * step and refreshes only the views whose bits were set. Edits typed into the text fields and taps
 * on the two switches travel back through inverse listeners, which write into the matching
 * view-model fields. A full invalidation also applies fonts and attaches watchers, and work is
 * passed on to an included loading layout.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

/**
 * Holds the bound views, one inverse listener per two-way field, a reused click wrapper per click
 * action, and a dirty mask. In that mask, bits 0 to 8 match observable slots 0 to 8, and 0x200
 * means refresh everything.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Describes the one included layout. mapBindings uses it to build the child binding and place
     * it in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots, indices 0 to 14, one for each view or include this class looks
        // up. The constructor reads from all of them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root at slot 0 contains the layout tagged "loading", built from R.layout.loading and
        // stored at slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {11},
            new int[] {R.layout.loading});
        // These three views are found by their resource id instead of a binding tag. They fill
        // slots 12, 13 and 14 and are passed to the base class, but nothing in executeBindings
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_right, 13);
        sViewsWithIds.put(R.id.title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout. Its in-progress value is set from the view model,
     * and invalidation, pending-state checks and lifecycle owner are passed down to it.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView01;
    /**
     * Switch whose checked state is bound both ways to viewModel.push. The separate push text view
     * only gets a click listener and a font.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView7;
    /**
     * Switch whose checked state is bound both ways to viewModel.marketing, just as mboundView7 is
     * for push.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView9;

    /**
     * Attached as the country field's text watcher in the 0x200 block of executeBindings. After
     * each edit it copies the field's text into viewModel.country.
     */
    private androidx.databinding.InverseBindingListener countryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.country.get() is viewModel.country.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(country);
            // localize variables for thread safety
            // viewModel
            com.caltenor.personalbest.modules.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.country
            androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
            // viewModel.country != null
            boolean viewModelCountryJavaLangObjectNull = false;



            // If there is no view model, or its country field is null, the edit is dropped and the
            // view model stays as it was.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountry = viewModel.getCountry();

                viewModelCountryJavaLangObjectNull = (viewModelCountry) != (null);
                if (viewModelCountryJavaLangObjectNull) {




                    // Setting the field notifies its observers, which includes this binding
                    // through slot 6. That sets bit 0x40 and writes the same text back on the next
                    // pass.
                    viewModelCountry.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the email field: the typed text goes into viewModel.email, and nothing
     * happens when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get() is viewModel.email.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.caltenor.personalbest.modules.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // This write comes back through slot 2, sets bit 0x4, and refreshes only the
                    // email text.
                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the first-name field: the text goes into viewModel.firstName, which is
     * watched through slot 5 (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get() is viewModel.firstName.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            com.caltenor.personalbest.modules.profile.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the last-name field: the text goes into viewModel.lastName, which is
     * watched through slot 4 (bit 0x10).
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get() is viewModel.lastName.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel
            com.caltenor.personalbest.modules.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the level view: its text goes into viewModel.level, which is watched
     * through slot 1 (bit 0x2).
     */
    private androidx.databinding.InverseBindingListener levelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.level.get() is viewModel.level.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(level);
            // localize variables for thread safety
            // viewModel
            com.caltenor.personalbest.modules.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.level
            androidx.databinding.ObservableField<java.lang.String> viewModelLevel = null;
            // viewModel.level != null
            boolean viewModelLevelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLevel = viewModel.getLevel();

                viewModelLevelJavaLangObjectNull = (viewModelLevel) != (null);
                if (viewModelLevelJavaLangObjectNull) {




                    viewModelLevel.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Registered on switch mboundView7 with CompoundButtonBindingAdapter.setListeners. Each time
     * the checked state changes, it copies that state into viewModel.push.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.push.get() is viewModel.push.set(callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // viewModel.push != null
            boolean viewModelPushJavaLangObjectNull = false;
            // viewModel.push
            androidx.databinding.ObservableBoolean viewModelPush = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caltenor.personalbest.modules.profile.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPush = viewModel.getPush();

                viewModelPushJavaLangObjectNull = (viewModelPush) != (null);
                if (viewModelPushJavaLangObjectNull) {




                    // Example: the user turns the switch on. push.set(true) notifies slot 0 and
                    // onChangeViewModelPush sets bit 0x1. On the next pass only the blocks whose
                    // masks contain 0x1 run (0x3ff and 0x281), so push is read again and
                    // setChecked is called with true.
                    viewModelPush.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Registered on switch mboundView9. Each time the checked state changes, it writes that state
     * into viewModel.marketing, which comes back through slot 3 as bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.marketing.get() is viewModel.marketing.set(callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // viewModel.marketing != null
            boolean viewModelMarketingJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.marketing
            androidx.databinding.ObservableBoolean viewModelMarketing = null;
            // viewModel
            com.caltenor.personalbest.modules.profile.ProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMarketing = viewModel.getMarketing();

                viewModelMarketingJavaLangObjectNull = (viewModelMarketing) != (null);
                if (viewModelMarketingJavaLangObjectNull) {




                    viewModelMarketing.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    // Multiple Listeners
    private OnClickListenerImpl1 mViewModelOnCountryClickAndroidViewViewOnClickListener;
    /**
     * One wrapper is kept for each click action. Each is created the first time a view model is
     * bound and then only has its target replaced, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl mViewModelOnLogoutClickAndroidViewViewOnClickListener;

    private OnClickListenerImpl2 mViewModelOnPushClickAndroidViewViewOnClickListener;


    private OnClickListenerImpl3 mViewModelOnMarketingClickAndroidViewViewOnClickListener;



    private OnClickListenerImpl4 mViewModelOnLevelClickAndroidViewViewOnClickListener;
    // End Multiple Listeners


    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks the inflated root and fills a 15-slot array from the
     * binding tags, the include description and the id map, then hands that array to the private
     * constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the base class is the number of observable slots, 0 to 8, that
     * updateRegistration and onFieldChange use. Each other argument is one array slot cast to its
     * view type.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.caltenor.personalbest.views.TitleView) bindings[14]
            );
        // These views carried layout tags so mapBindings could find them. The tags are cleared
        // once the views are held in fields.
        this.country.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.level.setTag(null);
        this.logout.setTag(null);
        this.marketing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 11 holds the child binding, not a view. setContainedBinding ties it to this binding
        // as its parent.
        this.mboundView01 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView7 = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.SwitchCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.push.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Without this first invalidation no values, fonts or listeners would reach the views
        // until something else changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not OR-ed. Every mask tested in executeBindings includes
                // 0x200, so this single bit refreshes every view, and it is also the only bit that
                // enters the font and watcher block.
                mDirtyFlags = 0x200L;
        }
        // The included loading binding keeps its own mask, so it is invalidated separately before
        // the rebind is requested.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included binding still has work. The
        // lock matches the one used wherever the mask is written.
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
     * Only BR.viewModel is accepted, and the value is cast to ProfileViewModel, so a value of
     * another type throws ClassCastException. For any other id nothing changes and false is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x80. Every data mask in executeBindings includes 0x80, so
     * the next pass reads every field again from the new instance and points every click wrapper
     * at it.
     */
    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.profile.ProfileViewModel ViewModel) {
        // Registers the view model itself as observable slot 7. A property change that it reports
        // for all fields then comes back through onChangeViewModel as bit 0x80.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from observable slot n to its handler, and each handler sets bit 1<<n.
     * Returning true tells the framework to request a rebind. An unknown slot returns false and
     * changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPush((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMarketing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.caltenor.personalbest.modules.profile.ProfileViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelPush(androidx.databinding.ObservableBoolean ViewModelPush, int fieldId) {
        // A notification for one named property rather than BR._all leaves the mask as it is and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketing(androidx.databinding.ObservableBoolean ViewModelMarketing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 when the view model reports that all of its properties changed. This triggers
     * the same full refresh as setViewModel does.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.profile.ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the view model's inProgress field, and its bit 0x100 is tested only by the 0x380
     * masks.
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

    /**
     * The values read here are first stored in locals and only then applied to the views. When an
     * observable or the view model is null, its value stays at the default set here: null for text
     * and inProgress, false for the switches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener viewModelOnCountryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLogoutClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
        java.lang.String viewModelCountryGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.databinding.ObservableBoolean viewModelPush = null;
        boolean viewModelPushGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;
        java.lang.Boolean viewModelInProgressGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevel = null;
        java.lang.String viewModelLevelGetValue = null;
        android.view.View.OnClickListener viewModelOnLevelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        android.view.View.OnClickListener viewModelOnMarketingClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelMarketing = null;
        boolean viewModelMarketingGetValue = false;
        android.view.View.OnClickListener viewModelOnPushClickAndroidViewViewOnClickListener = null;

        // Taking the mask and clearing it in one locked step means a change that arrives during
        // this pass sets a fresh bit and causes another pass, so it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenor.personalbest.modules.profile.ProfileViewModel viewModel6 = mViewModel;
        // 0x3ff is the OR of all ten bits. This outer test skips every read when the mask is zero.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Each mask combines the field's own bit with 0x80 (new view model) and 0x200
                // (full refresh). Here 0x281 = 0x200 | 0x80 | 0x1 for push.
                if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel6 != null) {
                        // read ViewModel.push
                        viewModelPush = viewModel6.getPush();
                    }
                    // Points slot 0 at the push observable currently in use, removing the listener
                    // from any previous one. Passing null just unregisters the slot.
                    updateRegistration(0, viewModelPush);

                    if (viewModelPush != null) {
                        viewModelPushGetValue = viewModelPush.get();
                    }
                }
                if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel6 != null) {
                        // read ViewModel.level
                        viewModelLevel = viewModel6.getLevel();
                    }
                    updateRegistration(1, viewModelLevel);

                    if (viewModelLevel != null) {
                        viewModelLevelGetValue = viewModelLevel.get();
                    }
                }
                if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel6 != null) {
                        // read ViewModel.email
                        viewModelEmail = viewModel6.getEmail();
                    }
                    updateRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailGetValue = viewModelEmail.get();
                    }
                }
                if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel6 != null) {
                        // read ViewModel.marketing
                        viewModelMarketing = viewModel6.getMarketing();
                    }
                    updateRegistration(3, viewModelMarketing);

                    if (viewModelMarketing != null) {
                        viewModelMarketingGetValue = viewModelMarketing.get();
                    }
                }
                if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel6 != null) {
                        // read ViewModel.lastName
                        viewModelLastName = viewModel6.getLastName();
                    }
                    updateRegistration(4, viewModelLastName);

                    if (viewModelLastName != null) {
                        viewModelLastNameGetValue = viewModelLastName.get();
                    }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel6 != null) {
                        // read ViewModel.firstName
                        viewModelFirstName = viewModel6.getFirstName();
                    }
                    updateRegistration(5, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        viewModelFirstNameGetValue = viewModelFirstName.get();
                    }
                }
                if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel6 != null) {
                        // read ViewModel.country
                        viewModelCountry = viewModel6.getCountry();
                    }
                    updateRegistration(6, viewModelCountry);

                    if (viewModelCountry != null) {
                        viewModelCountryGetValue = viewModelCountry.get();
                    }
                }
                // 0x380 = 0x200 | 0x100 | 0x80. inProgress is read as a field rather than through
                // a getter, and its value goes to the loading layout instead of a view in this
                // layout.
                if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel6 != null) {
                        // read ViewModel.inProgress
                        viewModelInProgress = viewModel6.inProgress;
                    }
                    updateRegistration(8, viewModelInProgress);

                    if (viewModelInProgress != null) {
                        viewModelInProgressGetValue = viewModelInProgress.get();
                    }
                }
        }
        // The click listeners depend only on which view model is bound, so they are rebuilt only
        // for bits 0x80 or 0x200. Field changes alone leave them as they are.
        if ((dirtyFlags & 0x280L) != 0) {



                if (viewModel6 == null) {
                    // ViewModel == null ? null : ViewModel::onCountryClick
                    viewModelOnCountryClickAndroidViewViewOnClickListener = null;
                } else {
                    // Creates the country wrapper the first time and then reuses it. setValue
                    // points it at viewModel6 and returns the wrapper, which is never null here
                    // because the branch has already checked viewModel6.
                    viewModelOnCountryClickAndroidViewViewOnClickListener = ((mViewModelOnCountryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCountryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCountryClickAndroidViewViewOnClickListener).setValue(viewModel6);
                }
                if (viewModel6 == null) {
                    // ViewModel == null ? null : ViewModel::onLogoutClick
                    viewModelOnLogoutClickAndroidViewViewOnClickListener = null;
                } else {
                    viewModelOnLogoutClickAndroidViewViewOnClickListener = ((mViewModelOnLogoutClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoutClickAndroidViewViewOnClickListener).setValue(viewModel6);
                }


                if (viewModel6 == null) {
                    // ViewModel == null ? null : ViewModel::onPushClick
                    viewModelOnPushClickAndroidViewViewOnClickListener = null;
                } else {
                    viewModelOnPushClickAndroidViewViewOnClickListener = ((mViewModelOnPushClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPushClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPushClickAndroidViewViewOnClickListener).setValue(viewModel6);
                }
                if (viewModel6 == null) {
                    // ViewModel == null ? null : ViewModel::onMarketingClick
                    viewModelOnMarketingClickAndroidViewViewOnClickListener = null;
                } else {
                    viewModelOnMarketingClickAndroidViewViewOnClickListener = ((mViewModelOnMarketingClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMarketingClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnMarketingClickAndroidViewViewOnClickListener).setValue(viewModel6);
                }
                if (viewModel6 == null) {
                    // ViewModel == null ? null : ViewModel::onLevelClick
                    viewModelOnLevelClickAndroidViewViewOnClickListener = null;
                } else {
                    viewModelOnLevelClickAndroidViewViewOnClickListener = ((mViewModelOnLevelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLevelClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnLevelClickAndroidViewViewOnClickListener).setValue(viewModel6);
                }
        }
        // With no view model, each of the five views gets a null listener, so no click goes to a
        // view model that was replaced.
        if ((dirtyFlags & 0x280L) != 0) {

            this.country.setOnClickListener(viewModelOnCountryClickAndroidViewViewOnClickListener);
            this.level.setOnClickListener(viewModelOnLevelClickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(viewModelOnLogoutClickAndroidViewViewOnClickListener);
            this.marketing.setOnClickListener(viewModelOnMarketingClickAndroidViewViewOnClickListener);
            this.push.setOnClickListener(viewModelOnPushClickAndroidViewViewOnClickListener);
        }
        // Writes text only when the country field's bit, the view-model bit or the full-refresh
        // bit is set.
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, viewModelCountryGetValue);
        }
        // Runs only after invalidateAll, because setViewModel and the field changes never set
        // 0x200. Fonts come from the Font500 string resource. Each watcher is attached once, so
        // edits reach the inverse listeners declared above.
        if ((dirtyFlags & 0x200L) != 0) {

            Bindings.setFont(this.country, this.country.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.country, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryandroidTextAttrChanged);
            Bindings.setFont(this.email, this.email.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            Bindings.setFont(this.firstName, this.firstName.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            Bindings.setFont(this.lastName, this.lastName.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            Bindings.setFont(this.level, this.level.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.level, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, levelandroidTextAttrChanged);
            Bindings.setFont(this.marketing, this.marketing.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
            Bindings.setFont(this.push, this.push.getResources().getString(R.string.Font500));
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, viewModelLevelGetValue);
        }
        // Passes the Boolean, which may be null, to the included binding, which then marks its own
        // work as pending.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView01.setInProgress(viewModelInProgressGetValue);
        }
        // Applying the checked state makes the switch report a change, which calls the push
        // inverse listener with the same value it just received.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelPushGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelMarketingGetValue);
        }

        // Runs the included binding's pending work in this same pass, so the loading layout shows
        // the in-progress value set just above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced by each setValue call.
         */
        private com.caltenor.personalbest.modules.profile.ProfileViewModel value;
        /**
         * Returns null for a null view model, so the caller can hand the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl4 setValue(com.caltenor.personalbest.modules.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onLevelClick on the current view model. Only views
            // whose listener was set while a view model was bound reach this line.
            this.value.onLevelClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caltenor.personalbest.modules.profile.ProfileViewModel value;
        public OnClickListenerImpl3 setValue(com.caltenor.personalbest.modules.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onMarketingClick on the view model last passed to
            // setValue.
            this.value.onMarketingClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caltenor.personalbest.modules.profile.ProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.caltenor.personalbest.modules.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onPushClick on the view model last passed to setValue.
            this.value.onPushClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caltenor.personalbest.modules.profile.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.caltenor.personalbest.modules.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCountryClick on the view model last passed to
            // setValue.
            this.value.onCountryClick(arg0); 
        }
    }
    /**
     * Used as the logout button's listener. It is built and retargeted in the 0x280 block of
     * executeBindings just like the four wrappers above.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caltenor.personalbest.modules.profile.ProfileViewModel value;
        public OnClickListenerImpl setValue(com.caltenor.personalbest.modules.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onLogoutClick on the view model last passed to
            // setValue.
            this.value.onLogoutClick(arg0); 
        }
    }
}
