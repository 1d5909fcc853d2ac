package com.caltenor.personalbest.modules.register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.modules.register.social.FacebookLogin;
import com.caltenor.personalbest.modules.register.social.GoogleLogin;
import com.caltenor.personalbest.modules.register.social.TwitterLogin;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;

import javax.inject.Inject;

/**
 * Logs a user in by email and password or with Facebook, Twitter or Google, and asks for a
 * password reset email.
 */
public class LoginViewModel extends ViewModel {

    public interface LoginView {
        void showNewAccount(boolean passwordRequired);

        void showMainActivity();

        void showRichmondWebsite();

        void showMessage(String message);

        void showError(String message);
    }

    @Inject
    DataRepo dataRepo;

    @Inject
    FacebookLogin facebookLogin;

    @Inject
    TwitterLogin twitterLogin;

    @Inject
    GoogleLogin googleLogin;

    @Inject
    NetworkUtil networkUtil;

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    private final LoginView view;

    public LoginViewModel(LoginView view, @NonNull ActivityComponent activityComponent, @Nullable State state) {
        super(activityComponent, state);
        activityComponent.inject(this);
        this.view = view;
    }

    private final View.OnClickListener loginOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String email = trimmed(LoginViewModel.this.email.get());
            String password = LoginViewModel.this.password.get();
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                view.showError(appContext.getString(R.string.login_error_empty));
                return;
            }
            if (!checkNetwork()) {
                return;
            }
            inProgress.set(true);
            dataRepo.login(email, password, new DataRepo.SuccessCallback() {
                @Override
                public void onSuccess() {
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
            String email = trimmed(LoginViewModel.this.email.get());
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

    private final View.OnClickListener facebookOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkNetwork()) {
                inProgress.set(true);
                facebookLogin.logIn(socialLoginCallback);
            }
        }
    };

    private final View.OnClickListener twitterOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkNetwork()) {
                inProgress.set(true);
                twitterLogin.logIn(socialLoginCallback);
            }
        }
    };

    private final View.OnClickListener googleOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkNetwork()) {
                inProgress.set(true);
                googleLogin.logIn(socialLoginCallback);
            }
        }
    };

    private final View.OnClickListener richmondLogoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.showRichmondWebsite();
        }
    };

    /**
     * A social user new to the app still has to give the account's fields, without a password.
     */
    private final DataRepo.SuccessCallback socialLoginCallback = new DataRepo.SuccessCallback() {
        @Override
        public void onSuccess() {
            inProgress.set(false);
            if (dataRepo.userHasAllRequiredFields()) {
                view.showMainActivity();
            } else {
                view.showNewAccount(false);
            }
        }

        @Override
        public void onError(@NonNull String error) {
            inProgress.set(false);
            view.showError(error);
        }
    };

    private boolean checkNetwork() {
        if (networkUtil.isNetworkConnected()) {
            return true;
        }
        view.showError(appContext.getString(R.string.register_no_connection));
        return false;
    }

    private static String trimmed(@Nullable String text) {
        return text == null ? null : text.trim();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookLogin.onActivityResult(requestCode, resultCode, data);
        googleLogin.onActivityResult(requestCode, resultCode, data);
    }

    public View.OnClickListener getLoginOnClickListener() {
        return loginOnClickListener;
    }

    public View.OnClickListener getLostPasswordOnClickListener() {
        return lostPasswordOnClickListener;
    }

    public View.OnClickListener getFacebookOnClickListener() {
        return facebookOnClickListener;
    }

    public View.OnClickListener getTwitterOnClickListener() {
        return twitterOnClickListener;
    }

    public View.OnClickListener getGoogleOnClickListener() {
        return googleOnClickListener;
    }

    public View.OnClickListener getRichmondLogoOnClickListener() {
        return richmondLogoOnClickListener;
    }
}
