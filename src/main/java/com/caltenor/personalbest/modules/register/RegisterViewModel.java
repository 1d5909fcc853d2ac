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
 * The first screen for a signed-out user: sign in with Facebook, Twitter or Google, or go on to
 * create an account with an email address.
 */
public class RegisterViewModel extends ViewModel {

    public interface RegisterView {
        void showNewAccount(boolean passwordRequired);

        void showMainActivity();

        void showRichmondWebsite();

        void showError(String message);
    }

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

    private final RegisterView view;

    public RegisterViewModel(RegisterView view, @NonNull ActivityComponent activityComponent, @Nullable State state) {
        super(activityComponent, state);
        activityComponent.inject(this);
        this.view = view;
    }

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

    private final View.OnClickListener registerEmailOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.showNewAccount(true);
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

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookLogin.onActivityResult(requestCode, resultCode, data);
        googleLogin.onActivityResult(requestCode, resultCode, data);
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

    public View.OnClickListener getRegisterEmailOnClickListener() {
        return registerEmailOnClickListener;
    }

    public View.OnClickListener getRichmondLogoOnClickListener() {
        return richmondLogoOnClickListener;
    }
}
