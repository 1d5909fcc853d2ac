/*
 * Backs the account form in two modes, fixed at construction by passwordRequired. With a password
 * it registers a new account; without one it prefills the form from the current user and saves the
 * edited fields back. The register listener reads the bound fields, checks them in a set order and
 * shows the first failure as an error. If all checks pass, it calls DataRepo with a callback that
 * sends the view to level selection or shows the returned error. The country and website listeners
 * only forward to the view, which owns the country picker and the browser.
 */
package com.caltenor.personalbest.modules.register;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.User;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;

import javax.inject.Inject;

/**
 * The account form. With a password it creates a new account; without one it completes the
 * fields of a user who signed in with Facebook, Twitter or Google.
 */
public class NewAccountViewModel extends ViewModel {

    public interface NewAccountView {
        void showCountrySelector();

        void showLevelSelectActivity();

        void showRichmondWebsite();

        void showError(String message);
    }

    @Inject
    DataRepo dataRepo;

    @Inject
    NetworkUtil networkUtil;

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> country = new ObservableField<>();
    /**
     * Plain booleans rather than observable fields, so a change made here is not pushed to a bound
     * view by itself. The constructor may set receiveNewsletter from the current user.
     */
    public boolean receiveNewsletter;
    public boolean acceptTandc;
    /**
     * Decides both whether an empty password fails validation and whether register or saveFields
     * is called.
     */
    public final boolean passwordRequired;

    private final NewAccountView view;

    public NewAccountViewModel(NewAccountView view, @NonNull ActivityComponent activityComponent,
                               @Nullable State state, boolean passwordRequired) {
        super(activityComponent, state);
        // Injection must come before the prefill below, which reads dataRepo.
        activityComponent.inject(this);
        this.view = view;
        this.passwordRequired = passwordRequired;

        // A user who signed in with a social account starts from what the account already holds.
        User user = passwordRequired ? null : dataRepo.getCurrentUser();
        if (user != null) {
            firstName.set(user.getFirstName());
            lastName.set(user.getLastName());
            email.set(user.getEmail());
            country.set(user.getCountry());
            receiveNewsletter = user.getNewsletter();
        }
    }

    private final View.OnClickListener registerOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String firstName = NewAccountViewModel.this.firstName.get();
            String lastName = NewAccountViewModel.this.lastName.get();
            String email = NewAccountViewModel.this.email.get();
            String password = NewAccountViewModel.this.password.get();
            String country = NewAccountViewModel.this.country.get();

            // 0 means no error; any other value is a string resource id. The else-if chain keeps
            // only the first failure: with the last name empty and the terms not accepted, only
            // the last-name error is shown.
            int error = 0;
            if (TextUtils.isEmpty(firstName)) {
                error = R.string.new_account_error_first_name;
            } else if (TextUtils.isEmpty(lastName)) {
                error = R.string.new_account_error_last_name;
            } else if (TextUtils.isEmpty(email)) {
                error = R.string.new_account_error_email;
            } else if (passwordRequired && TextUtils.isEmpty(password)) {
                error = R.string.new_account_error_password;
            } else if (TextUtils.isEmpty(country)) {
                error = R.string.new_account_error_country;
            } else if (!acceptTandc) {
                error = R.string.new_account_error_tandc;
            } else if (!networkUtil.isNetworkConnected()) {
                error = R.string.register_no_connection;
            }
            if (error != 0) {
                view.showError(appContext.getString(error));
                return;
            }

            // One callback serves both requests, and each of its branches clears inProgress before
            // telling the view.
            DataRepo.SuccessCallback callback = new DataRepo.SuccessCallback() {
                @Override
                public void onSuccess() {
                    inProgress.set(false);
                    view.showLevelSelectActivity();
                }

                @Override
                public void onError(@NonNull String error) {
                    inProgress.set(false);
                    view.showError(error);
                }
            };
            inProgress.set(true);
            // saveFields receives no password, so whatever was typed in the password field is not
            // sent in this mode.
            if (passwordRequired) {
                dataRepo.register(firstName, lastName, email, password, country, receiveNewsletter, callback);
            } else {
                dataRepo.saveFields(firstName, lastName, email, country, receiveNewsletter, callback);
            }
        }
    };

    private final View.OnClickListener countryOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.showCountrySelector();
        }
    };

    private final View.OnClickListener richmondOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.showRichmondWebsite();
        }
    };

    public View.OnClickListener getRegisterOnClickListener() {
        return registerOnClickListener;
    }

    public View.OnClickListener getCountryOnClickListener() {
        return countryOnClickListener;
    }

    public View.OnClickListener getRichmondOnClickListener() {
        return richmondOnClickListener;
    }
}
