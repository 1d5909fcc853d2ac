package com.caltenor.personalbest.modules.register.social;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.caltenor.personalbest.BuildConfig;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.utils.DataRepo;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.parse.ParseUser;

import java.util.HashMap;
import java.util.Map;

import bolts.Continuation;
import bolts.Task;

/**
 * Google sign-in: the Google account screen is started for a result, and the account's id token
 * then logs the matching Parse user in through the "google" auth provider (creating it on the
 * first sign-in).
 */
public class GoogleLoginImplementation implements GoogleLogin {

    /**
     * The application's part in Google sign-in, given through GoogleModule. The app declares no
     * members for it and the module may pass none, so the login does not depend on it.
     */
    public interface GoogleLoginApplication {
    }

    private static final int REQUEST_GOOGLE_SIGN_IN = 9001;

    private final ViewModelActivity activity;
    // Set while the Google screen is open, so its result reaches the caller.
    private DataRepo.SuccessCallback callback;

    public GoogleLoginImplementation(ViewModelActivity activity, @Nullable GoogleLoginApplication application) {
        this.activity = activity;
    }

    @Override
    public void logIn(DataRepo.SuccessCallback callback) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(BuildConfig.GOOGLE_OAUTH_TOKEN)
                .requestEmail()
                .build();
        this.callback = callback;
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GOOGLE_SIGN_IN || callback == null) {
            return;
        }
        final DataRepo.SuccessCallback callback = this.callback;
        this.callback = null;
        final String provider = activity.getString(R.string.register_google);

        GoogleSignInAccount account;
        try {
            account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
        } catch (ApiException e) {
            callback.onError(activity.getString(e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED
                    ? R.string.register_social_cancelled
                    : R.string.register_social_failed, provider));
            return;
        }

        Map<String, String> authData = new HashMap<>();
        authData.put("id", account.getId());
        authData.put("id_token", account.getIdToken());
        ParseUser.logInWithInBackground("google", authData).continueWith(new Continuation<ParseUser, Void>() {
            @Override
            public Void then(Task<ParseUser> task) {
                if (task.isFaulted() || task.isCancelled()) {
                    callback.onError(activity.getString(R.string.register_social_failed, provider));
                } else {
                    callback.onSuccess();
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
}
