/*
 * Holds the log in form's email and password and supplies two click listeners for it. Each
 * listener reads the bound fields and stops with an error on the view when a needed field is
 * empty. Otherwise it checks the network and calls DataRepo, with inProgress on for the length of
 * the request. The reply goes back to the LoginView: the main screen or an error after logging in,
 * and a confirmation message or an error after a reset request.
 */
package com.caltenor.personalbest.modules.register;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.utils.DataRepo;

/**
 * Logs a user in by email and password or with Facebook, Twitter or Google, and asks for a
 * password reset email.
 */
public class LoginViewModel extends SocialLoginViewModel {

    /**
     * Adds a plain message to the base view, used for the reset confirmation, which is not an
     * error.
     */
    public interface LoginView extends SocialLoginView {
        void showMessage(String message);
    }

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    private final LoginView view;

    public LoginViewModel(LoginView view, @NonNull ActivityComponent activityComponent, @Nullable State state) {
        super(view, activityComponent, state);
        // Injection runs after the base constructor and must finish before any click, since the
        // listeners use dataRepo and appContext.
        activityComponent.inject(this);
        this.view = view;
    }

    private final View.OnClickListener loginOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The locals shadow the fields of the same name, hence the LoginViewModel.this
            // qualifier.
            String email = LoginViewModel.this.email.get();
            String password = LoginViewModel.this.password.get();
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                view.showError(appContext.getString(R.string.login_error_empty));
                return;
            }
            // checkNetwork belongs to the base class. When it returns false, this click ends with
            // no request sent and inProgress untouched.
            if (!checkNetwork()) {
                return;
            }
            inProgress.set(true);
            dataRepo.login(email, password, new DataRepo.SuccessCallback() {
                @Override
                public void onSuccess() {
                    // Both callbacks clear inProgress before telling the view, so the progress
                    // state never stays on after a reply.
                    inProgress.set(false);
                    view.showMainActivity();
                }

                @Override
                public void onError(@NonNull String error) {
                    inProgress.set(false);
                    view.showError(error);
                }
            });
        }
    };

    private final View.OnClickListener lostPasswordOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String email = LoginViewModel.this.email.get();
            // A reset needs only the email; the password field is ignored here.
            if (TextUtils.isEmpty(email)) {
                view.showError(appContext.getString(R.string.login_error_lost_password_email));
                return;
            }
            if (!checkNetwork()) {
                return;
            }
            inProgress.set(true);
            dataRepo.forgotPassword(email, new DataRepo.SuccessCallback() {
                @Override
                public void onSuccess() {
                    inProgress.set(false);
                    view.showMessage(appContext.getString(R.string.login_password_reset_sent));
                }

                @Override
                public void onError(@NonNull String error) {
                    inProgress.set(false);
                    view.showError(error);
                }
            });
        }
    };

    public View.OnClickListener getLoginOnClickListener() {
        return loginOnClickListener;
    }

    public View.OnClickListener getLostPasswordOnClickListener() {
        return lostPasswordOnClickListener;
    }
}
