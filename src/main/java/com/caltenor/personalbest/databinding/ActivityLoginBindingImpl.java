/*
 * Connects the log in layout to a LoginViewModel through a long of dirty bits that setters and
 * observable callbacks raise and executeBindings consumes. Setting the view model, or a change in
 * its email, password or inProgress field, sets a bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock and reads only the values whose masks match. It pushes
 * them into the views and into the included loading binding. Text typed into the two edit fields
 * goes back through the inverse listeners into the view model's fields, which closes the two-way
 * loop.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.register.LoginViewModel;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

/**
 * Binds the log in screen to a LoginViewModel: two-way email and password, the click listeners
 * and the loading layout. Flag bits follow the mapping at the end of the class.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Layouts pulled in with an include tag, keyed by the index of the view that holds them. The
     * static block fills it once.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is located by its id alone: mapBindings finds each one through its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root FrameLayout, 1–11 are the bound views, and 12 is the included
        // loading layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Within the root at index 0, the include named loading fills slot 12 of the bindings
        // array and is inflated from R.layout.loading.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {12},
            new int[] { R.layout.loading});
        sViewsWithIds = null;
    }
    /**
     * Child binding of the included loading layout. Its invalidation, pending state, lifecycle
     * owner and execution are all driven from this class.
     */
    @Nullable
    private final LoadingBinding mboundView12;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Copies the edit text into viewModel.email. Nothing is written when the view model is null.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the watcher that executeBindings installs on a full refresh, after each
            // edit of the field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // The field is copied into a local first, so the null checks and the write act on the
            // same view model even if setViewModel runs in between.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.email != null) {
                // ObservableField.set notifies this binding through slot 1. That raises bit 0x2
                // and schedules another pass of executeBindings.
                viewModel.email.set(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back as email, for password.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks root and fills a 13-entry array, indices 0 to 12, before the private
     * constructor casts each entry.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on each slot index matching the view given that index in the layout; a
     * mismatch throws ClassCastException.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 the view model, 1 its email, 2 its password, 3 its inProgress.
        super(bindingComponent, root, 4
            , (EditText) bindings[6]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[11]
            , (Button) bindings[9]
            , (ImageButton) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.email.setTag(null);
        this.facebook.setTag(null);
        this.google.setTag(null);
        this.loginWith.setTag(null);
        this.lostPassword.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 12 already holds the included layout's binding rather than a view.
        this.mboundView12 = (LoadingBinding) bindings[12];
        // Makes the loading binding a child of this one, so its rebinds are run from this
        // binding's pass.
        setContainedBinding(this.mboundView12);
        this.noAccount.setTag(null);
        this.or.setTag(null);
        this.password.setTag(null);
        this.richmond.setTag(null);
        this.submit.setTag(null);
        this.twitter.setTag(null);
        // Tags root with this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass sets fonts, watchers, listeners
        // and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the lock on this binding, so a bit raised on
        // another thread is not lost.
        synchronized(this) {
                // Bit 0x10 appears in every mask, so it forces every read, the fonts and the text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty bits, so it must be invalidated separately.
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has bits set or the loading child has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than viewModel return false. A value of the wrong type for viewModel throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one, so the old model's
        // changes are no longer observed. Null just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings except the font block, so every value
            // taken from the model is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot being registered only with the type handled here. Any other
        // slot returns false, and no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the model dirty. A notification for a single property
        // returns false and leaves the bits as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        // ObservableField.set notifies with BR._all, so every set of email ends up here and raises
        // bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(ObservableField<Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while the
        // views are updating sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so with a null model the listeners are cleared and both texts are
        // set to null.
        LoginViewModel ViewModel = mViewModel;
        ObservableField<String> ViewModelEmail = null;
        String viewModelEmailGet = null;
        ObservableField<String> ViewModelPassword = null;
        String viewModelPasswordGet = null;
        ObservableField<Boolean> ViewModelInProgress = null;
        Boolean viewModelInProgressGet = null;
        View.OnClickListener ViewModelLoginOnClickListener = null;
        View.OnClickListener ViewModelLostPasswordOnClickListener = null;
        View.OnClickListener ViewModelFacebookOnClickListener = null;
        View.OnClickListener ViewModelTwitterOnClickListener = null;
        View.OnClickListener ViewModelGoogleOnClickListener = null;
        View.OnClickListener ViewModelRichmondLogoOnClickListener = null;

        // 0x1f is the union of all five bits. When none of them is set, nothing is read from the
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Click listeners depend only on the model object itself, so they are read again only
            // for bit 0x1 or the full refresh 0x10.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loginOnClickListener
                        ViewModelLoginOnClickListener = ViewModel.getLoginOnClickListener();
                        // read ViewModel.lostPasswordOnClickListener
                        ViewModelLostPasswordOnClickListener = ViewModel.getLostPasswordOnClickListener();
                        // read ViewModel.facebookOnClickListener
                        ViewModelFacebookOnClickListener = ViewModel.getFacebookOnClickListener();
                        // read ViewModel.twitterOnClickListener
                        ViewModelTwitterOnClickListener = ViewModel.getTwitterOnClickListener();
                        // read ViewModel.googleOnClickListener
                        ViewModelGoogleOnClickListener = ViewModel.getGoogleOnClickListener();
                        // read ViewModel.richmondLogoOnClickListener
                        ViewModelRichmondLogoOnClickListener = ViewModel.getRichmondLogoOnClickListener();
                    }
            }
            // 0x13 is the model 0x1, email 0x2 or full refresh 0x10. For example, typing raises
            // only 0x2: 0x2 & 0x11 is 0, so the listeners are not touched, while 0x2 & 0x13 is
            // 0x2, so the email text is read.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.email
                        ViewModelEmail = ViewModel.email;
                    }
                    // Re-registers slot 1 on the current email field, or drops it when the model
                    // or field is null, so a replaced field stops reporting here.
                    updateRegistration(1, ViewModelEmail);


                    if (ViewModelEmail != null) {
                        // read ViewModel.email.get()
                        viewModelEmailGet = ViewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.password
                        ViewModelPassword = ViewModel.password;
                    }
                    updateRegistration(2, ViewModelPassword);


                    if (ViewModelPassword != null) {
                        // read ViewModel.password.get()
                        viewModelPasswordGet = ViewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.inProgress
                        ViewModelInProgress = ViewModel.inProgress;
                    }
                    // Slot 3 follows inProgress, the value handed on to the loading layout.
                    updateRegistration(3, ViewModelInProgress);


                    if (ViewModelInProgress != null) {
                        // read ViewModel.inProgress.get()
                        viewModelInProgressGet = ViewModelInProgress.get();
                    }
            }
        }
        // Fonts and the text watchers that feed the inverse listeners are set on a full
        // invalidation only.
        if ((dirtyFlags & 0x10L) != 0) {

            Bindings.setFont(this.email, this.email.getResources().getString(R.string.Font500));
            // Only the inverse listener is passed. With the three callbacks null, the watcher
            // exists just to copy edits back into the model.
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            Bindings.setFont(this.loginWith, this.loginWith.getResources().getString(R.string.Font500));
            Bindings.setFont(this.lostPassword, this.lostPassword.getResources().getString(R.string.Font500));
            Bindings.setFont(this.noAccount, this.noAccount.getResources().getString(R.string.Font500));
            Bindings.setFont(this.or, this.or.getResources().getString(R.string.Font500));
            Bindings.setFont(this.password, this.password.getResources().getString(R.string.Font500));
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            Bindings.setFont(this.submit, this.submit.getResources().getString(R.string.Font700));
        }
        // With a null model each listener is set to null, which removes any earlier click handler.
        if ((dirtyFlags & 0x11L) != 0) {

            this.facebook.setOnClickListener(ViewModelFacebookOnClickListener);
            this.google.setOnClickListener(ViewModelGoogleOnClickListener);
            this.lostPassword.setOnClickListener(ViewModelLostPasswordOnClickListener);
            this.richmond.setOnClickListener(ViewModelRichmondLogoOnClickListener);
            this.submit.setOnClickListener(ViewModelLoginOnClickListener);
            this.twitter.setOnClickListener(ViewModelTwitterOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setText leaves the view alone when the text is unchanged, so the watcher's write-back
            // does not loop.
            TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Can pass null when the model or its field is null. The loading binding decides what
            // null shows.
            this.mboundView12.setInProgress(viewModelInProgressGet);
        }
        // Runs the loading binding's pending work in this same pass, after its inProgress value
        // has been set.
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.inProgress
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
