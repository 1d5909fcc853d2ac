/*
 * Binds the register layout to a RegisterViewModel, watching the view model as local field 0 and
 * its inProgress field as local field 1. Three bits in mDirtyFlags, mapped at the end of the
 * class, track changes. executeBindings reads the inProgress value when any bit is set, fetches
 * the five click listeners only for a new view model or a full rebind, and applies fonts only on a
 * full rebind. The included loading layout shows the progress state and is invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.register.RegisterViewModel;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root frame at 0, eight views at 1 to 8 and the loading include at 9. No
        // views are mapped by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {9},
            new int[] { R.layout.loading});
        sViewsWithIds = null;
    }
    @Nullable
    private final LoadingBinding mboundView9;
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (Button) bindings[6]
            , (ImageButton) bindings[3]
            );
        this.alreadyRegistered.setTag(null);
        this.facebook.setTag(null);
        this.google.setTag(null);
        // The root FrameLayout has no field in the base class; this class keeps it here to clear
        // its tag.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (LoadingBinding) bindings[9];
        // Registers the included loading binding as a child so its pending state counts toward
        // this one.
        setContainedBinding(this.mboundView9);
        this.or.setTag(null);
        this.registerWith.setTag(null);
        this.richmond.setTag(null);
        this.submit.setTag(null);
        this.twitter.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first pass sets the fonts and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, which both read masks (0x7 and 0x5) and the font
                // mask include.
                mDirtyFlags = 0x4L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading include also counts, so callers that wait on this binding
        // also wait for the include.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Registers slot 0 and sets 0x1, which re-reads the listeners (mask 0x5) and the
        // inProgress field (mask 0x7) but leaves the fonts alone.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the loading include so both observe the same lifecycle.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelInProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        // Only BR._all is handled. A notification for a single property returns false and does not
        // rebind, so the view model must notify the whole object for its listeners to be re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(ObservableField<Boolean> ViewModelInProgress, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change made during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel ViewModel = mViewModel;
        Boolean viewModelInProgressGet = null;
        View.OnClickListener ViewModelFacebookOnClickListener = null;
        View.OnClickListener ViewModelTwitterOnClickListener = null;
        ObservableField<Boolean> ViewModelInProgress = null;
        View.OnClickListener ViewModelRegisterEmailOnClickListener = null;
        View.OnClickListener ViewModelRichmondLogoOnClickListener = null;
        View.OnClickListener ViewModelGoogleOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With mask 0x7, any bit, including the inProgress field alone (0x2), re-registers
            // slot 1 and reads the current value.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.inProgress
                        ViewModelInProgress = ViewModel.inProgress;
                    }
                    // With a null view model, slot 1 is registered with null and the loading
                    // layout later receives null.
                    updateRegistration(1, ViewModelInProgress);


                    if (ViewModelInProgress != null) {
                        // read ViewModel.inProgress.get()
                        viewModelInProgressGet = ViewModelInProgress.get();
                    }
            }
            // Only bits 0x1 and 0x4 re-fetch the listeners from their getters. If the view model
            // replaces a listener without notifying BR._all, the buttons keep the old one.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.facebookOnClickListener
                        ViewModelFacebookOnClickListener = ViewModel.getFacebookOnClickListener();
                        // read ViewModel.twitterOnClickListener
                        ViewModelTwitterOnClickListener = ViewModel.getTwitterOnClickListener();
                        // read ViewModel.registerEmailOnClickListener
                        ViewModelRegisterEmailOnClickListener = ViewModel.getRegisterEmailOnClickListener();
                        // read ViewModel.richmondLogoOnClickListener
                        ViewModelRichmondLogoOnClickListener = ViewModel.getRichmondLogoOnClickListener();
                        // read ViewModel.googleOnClickListener
                        ViewModelGoogleOnClickListener = ViewModel.getGoogleOnClickListener();
                    }
            }
        }
        // The fonts depend on no data, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            Bindings.setFont(this.alreadyRegistered, this.alreadyRegistered.getResources().getString(R.string.Font500));
            Bindings.setFont(this.or, this.or.getResources().getString(R.string.Font500));
            Bindings.setFont(this.registerWith, this.registerWith.getResources().getString(R.string.Font500));
            Bindings.setFont(this.submit, this.submit.getResources().getString(R.string.Font700));
        }
        // A null view model leaves all five buttons with a null click listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.facebook.setOnClickListener(ViewModelFacebookOnClickListener);
            this.google.setOnClickListener(ViewModelGoogleOnClickListener);
            this.richmond.setOnClickListener(ViewModelRichmondLogoOnClickListener);
            this.submit.setOnClickListener(ViewModelRegisterEmailOnClickListener);
            this.twitter.setOnClickListener(ViewModelTwitterOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView9.setInProgress(viewModelInProgressGet);
        }
        // The loading include runs its own pending work after this binding's writes.
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.inProgress
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
