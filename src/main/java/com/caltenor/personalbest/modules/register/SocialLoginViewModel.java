/*
 * Runs social sign-in for the screens built on it. Each provider button's listener checks the
 * network, sets inProgress and calls that provider's logIn with the shared socialLoginCallback.
 * That callback clears inProgress and sends the view to the main screen, to the new-account form
 * without a password, or to an error. The injected fields are read only at click or result time,
 * and the host activity must pass its results to onActivityResult so the Facebook and Google
 * answers arrive.
 */
package com.caltenor.personalbest.modules.register;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * What the register and log in screens share: sign in with Facebook, Twitter or Google, and the
 * publisher's logo.
 */
public abstract class SocialLoginViewModel extends ViewModel {

    /**
     * Implemented by the screen; the view model only calls these and never touches views itself.
     * showNewAccount takes true from the email button and false after a social sign-in.
     */
    public interface SocialLoginView {
        void showNewAccount(boolean passwordRequired);

        void showMainActivity();

        void showRichmondWebsite();

        void showError(String message);
    }

    /**
     * Package-private so the members injector can assign it; null until injection, which runs
     * after this class's constructor and field initialisers.
     */
    @Inject
    FacebookLogin facebookLogin;

    @Inject
    TwitterLogin twitterLogin;

    @Inject
    GoogleLogin googleLogin;

    @Inject
    DataRepo dataRepo;

    @Inject
    NetworkUtil networkUtil;

    private final SocialLoginView view;

    SocialLoginViewModel(SocialLoginView view, @NonNull ActivityComponent activityComponent, @Nullable State state) {
        super(activityComponent, state);
        this.view = view;
    }

    /** One provider's sign-in: FacebookLogin, TwitterLogin and GoogleLogin share no type. */
    private interface ProviderLogIn {
        void logIn(DataRepo.SuccessCallback callback);
    }

    /** Signs in through the provider once the network is there. */
    private View.OnClickListener providerOnClickListener(final ProviderLogIn provider) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, checkNetwork has already shown the error, so no sign-in starts and
                // inProgress stays unchanged.
                if (checkNetwork()) {
                    // Set before logIn; both methods of socialLoginCallback clear it again.
                    inProgress.set(true);
                    // All three buttons report to this one callback, so success and error handling
                    // are the same for every provider.
                    provider.logIn(socialLoginCallback);
                }
            }
        };
    }

    // The logins are injected after construction, so each is read when clicked.
    private final View.OnClickListener facebookOnClickListener = providerOnClickListener(callback -> facebookLogin.logIn(callback));

    private final View.OnClickListener twitterOnClickListener = providerOnClickListener(callback -> twitterLogin.logIn(callback));

    private final View.OnClickListener googleOnClickListener = providerOnClickListener(callback -> googleLogin.logIn(callback));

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
            // A user who still lacks required fields goes to the account form with
            // passwordRequired false, since the provider signed them in and no password is asked
            // for.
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

    /**
     * Returns true only when NetworkUtil reports a connection; otherwise it shows the
     * no-connection message, read through the injected appContext, and returns false.
     * Package-private so subclasses can use it too.
     */
    boolean checkNetwork() {
        if (networkUtil.isNetworkConnected()) {
            return true;
        }
        view.showError(appContext.getString(R.string.register_no_connection));
        return false;
    }

    /**
     * Every result goes to both logins; each ignores request codes that are not its own. Twitter
     * needs none, as its sign-in runs in a dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookLogin.onActivityResult(requestCode, resultCode, data);
        googleLogin.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each getter returns the same listener instance every time, created once with the view model.
     */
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
