/*
 * Connects the new-account screen's views to a NewAccountViewModel in both directions. The view
 * model and its observable fields email, password, names, country and inProgress are registered
 * under local ids 0–6. A change to any of them sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings then copies and clears the bits and pushes only the affected values into the
 * views. User edits flow back through the InverseBindingListener fields, which write text or
 * checked state into the current view model. The included loading layout is a child binding that
 * gets invalidation, the lifecycle owner and inProgress from this one.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

/**
 * Bits 0x1–0x40 of mDirtyFlags follow the local field ids listed above the field, and 0x80 asks
 * for a full pass that also runs the one-time font and listener setup. Each view group in
 * executeBindings is refreshed when its mask hits. For example 0xa1 = 0x80 | 0x20 | 0x1, so the
 * email text is rewritten on a full pass, on a view model swap or on an email change.
 */
public class ActivityNewAccountBindingImpl extends ActivityNewAccountBinding {

    /**
     * Filled in the static block; tells mapBindings which slot holds an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped by id to their slot numbers in the
     * static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the switch's checked state into the plain field acceptTandc. A plain field raises no
     * change event, so this write sets no dirty bit and causes no rebind. With no view model set,
     * the toggle is not stored anywhere.
     */
    private InverseBindingListener agreeTandcandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean callbackArg_0 = agreeTandc.isChecked();
            // localize variables for thread safety
            // viewModel
            final com.caltenor.personalbest.modules.register.NewAccountViewModel viewModel = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {


                viewModel.acceptTandc = callbackArg_0;
            }
        }
    };
    /**
     * Reads the current text and hands it to viewModel.email.set(). That set() notifies the field,
     * so onChangeViewModelEmail marks bit 0x1 and a rebind writes the same text back.
     * TextViewBindingAdapter.setText skips text equal to what is shown, which keeps the cursor in
     * place and stops the loop. If the view model or its email field is null, the edit is dropped.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caltenor.personalbest.modules.register.NewAccountViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the email listener, for firstName and dirty bit 0x8.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caltenor.personalbest.modules.register.NewAccountViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the email listener, for lastName and dirty bit 0x4.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.caltenor.personalbest.modules.register.NewAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Like the terms switch, this writes the plain field receiveNewsletter, so no rebind follows
     * the toggle.
     */
    private InverseBindingListener newsletterandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean callbackArg_0 = newsletter.isChecked();
            // localize variables for thread safety
            // viewModel
            final com.caltenor.personalbest.modules.register.NewAccountViewModel viewModel = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {


                viewModel.receiveNewsletter = callbackArg_0;
            }
        }
    };
    /**
     * Same two-way path as the email listener, for password and dirty bit 0x2.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.caltenor.personalbest.modules.register.NewAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included loading layout, taken from slot 11. It is invalidated, given the
     * lifecycle owner and given inProgress along with this binding, and its pending work runs at
     * the end of executeBindings.
     */
    @Nullable
    private final com.caltenor.personalbest.databinding.LoadingBinding mboundView01;
    // local field ids used for registration
    // 1 = viewModel.password;
    // 2 = viewModel.lastName;
    // 3 = viewModel.firstName;
    // 0 = viewModel.email;
    // 5 = viewModel;
    // 4 = viewModel.country;
    // 6 = viewModel.inProgress;
    private long mDirtyFlags = -1L;



    /**
     * mapBindings walks the root and fills 14 slots. It places tagged views by their binding tags,
     * the include by sIncludes and the id-only views by sViewsWithIds.
     */
    public ActivityNewAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids (0–6) the base class keeps registrations
        // for. The slot order here must match the superclass constructor's view parameters; for
        // example slot 8 is the first SwitchCompat, agreeTandc.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.caltenor.personalbest.views.TitleView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // for other uses.
        this.agreeTandc.setTag(null);
        this.country.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.caltenor.personalbest.databinding.LoadingBinding) bindings[11];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.newsletter.setTag(null);
        this.password.setTag(null);
        this.passwordLayout.setTag(null);
        this.richmond.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view so a later bind lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full binding pass, which fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x80,
                // so this bit alone refreshes everything.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated too, so its own full pass runs when executeBindingsOn reaches
        // it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the lock because change callbacks can set bits from other threads.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.register.NewAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.register.NewAccountViewModel ViewModel) {
        // Moves the id-5 observer from the previous view model to this one. A later notifyChange
        // on the new model then reaches onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings except the one-time 0x80 block contains 0x20, so
            // swapping the model rereads all its values.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes lifecycle-aware data with it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration. Returning true makes
        // the base class request a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.caltenor.personalbest.modules.register.NewAccountViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that ObservableField.set reports. Any other id returns false
     * and triggers no rebind.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notifyChange on the view model itself sets 0x20, which is the only way changes to
     * acceptTandc, receiveNewsletter, passwordRequired or the click listeners reach the views.
     */
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.register.NewAccountViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only the 0xe0 group, which sends inProgress to the loading include.
     */
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Bits set while this pass runs stay
        // in mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null. In that case texts are set
        // to null, both switches are unchecked and passwordLayout is hidden, because
        // passwordRequired stays false.
        java.lang.String viewModelEmailGet = null;
        android.view.View.OnClickListener viewModelCountryOnClickListener = null;
        android.view.View.OnClickListener viewModelRegisterOnClickListener = null;
        java.lang.String viewModelCountryGet = null;
        java.lang.String viewModelFirstNameGet = null;
        com.caltenor.personalbest.modules.register.NewAccountViewModel viewModel = mViewModel;
        boolean viewModelPasswordRequired = false;
        boolean viewModelAcceptTandc = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelPasswordGet = null;
        int viewModelPasswordRequiredViewVISIBLEViewGONE = 0;
        boolean viewModelReceiveNewsletter = false;
        android.view.View.OnClickListener viewModelRichmondOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.Boolean viewModelInProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInProgress = null;

        // 0xff covers bits 0x1 through 0x80, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Plain fields and click listeners are read only on a full pass or a view model swap.
            // passwordRequired is turned into a visibility: false gives View.GONE and hides
            // passwordLayout.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRequired
                        viewModelPasswordRequired = viewModel.passwordRequired;
                        // read viewModel::getRegisterOnClickListener
                        viewModelRegisterOnClickListener = viewModel.getRegisterOnClickListener();
                        // read viewModel::getCountryOnClickListener
                        viewModelCountryOnClickListener = viewModel.getCountryOnClickListener();
                        // read viewModel.acceptTandc
                        viewModelAcceptTandc = viewModel.acceptTandc;
                        // read viewModel::getRichmondOnClickListener
                        viewModelRichmondOnClickListener = viewModel.getRichmondOnClickListener();
                        // read viewModel.receiveNewsletter
                        viewModelReceiveNewsletter = viewModel.receiveNewsletter;
                    }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(viewModelPasswordRequired) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.passwordRequired ? View.VISIBLE : View.GONE
                    viewModelPasswordRequiredViewVISIBLEViewGONE = ((viewModelPasswordRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Email group. updateRegistration(0, …) binds id 0 to whatever field the model holds
            // now, so a replaced ObservableField is still observed; with no model it receives
            // null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Password group, id 1 and bit 0x2, same read-and-register steps as email.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // lastName group, id 2 and bit 0x4.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
                    }
                    updateRegistration(2, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            // firstName group, id 3 and bit 0x8.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
                    }
                    updateRegistration(3, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            // Country group, id 4 and bit 0x10; the value is shown only and has no inverse
            // listener.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.country;
                    }
                    updateRegistration(4, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.get()
                        viewModelCountryGet = viewModelCountry.get();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20: a full pass, an inProgress change or a model swap.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.inProgress;
                    }
                    updateRegistration(6, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
            }
        }
        // Pushes the 0xa0 values. Click listeners come from the view model's getters, so a new
        // model brings its own handlers.
        if ((dirtyFlags & 0xa0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreeTandc, viewModelAcceptTandc);
            this.country.setOnClickListener(viewModelCountryOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.newsletter, viewModelReceiveNewsletter);
            this.passwordLayout.setVisibility(viewModelPasswordRequiredViewVISIBLEViewGONE);
            this.richmond.setOnClickListener(viewModelRichmondOnClickListener);
            this.submit.setOnClickListener(viewModelRegisterOnClickListener);
        }
        // Runs only on a full pass. Fonts are resolved from string resources, and the inverse
        // listeners are attached once, with the other callback slots left null.
        if ((dirtyFlags & 0x80L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.agreeTandc, this.agreeTandc.getResources().getString(R.string.Font500));
            CompoundButtonBindingAdapter.setListeners(this.agreeTandc, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeTandcandroidCheckedAttrChanged);
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.country, this.country.getResources().getString(R.string.Font500));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.email, this.email.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.firstName, this.firstName.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.lastName, this.lastName.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.newsletter, this.newsletter.getResources().getString(R.string.Font500));
            CompoundButtonBindingAdapter.setListeners(this.newsletter, (android.widget.CompoundButton.OnCheckedChangeListener)null, newsletterandroidCheckedAttrChanged);
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.password, this.password.getResources().getString(R.string.Font500));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            // The submit button uses the Font700 resource; the other views use Font500.
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.submit, this.submit.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, viewModelCountryGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGet);
        }
        // The value is a Boolean that is null when there is no model or no inProgress field, and
        // it is handed to the include as is.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView01.setInProgress(viewModelInProgressGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        // Runs the include's pending bindings in this same pass, so the inProgress value set above
        // takes effect now.
        executeBindingsOn(mboundView01);
    }

    static {
        // 14 slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);

        // Slot 0, the root FrameLayout, contains the loading layout, whose binding goes into slot
        // 11.
        sIncludes.setIncludes(0, new String[] {"loading"},
            new int[] {11},
            new int[] {R.layout.loading});

        // agree_tandc_text and title have no expressions, so they are found by id into slots 12
        // and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agree_tandc_text, 12);
        sViewsWithIds.put(R.id.title, 13);
    }

}
