package com.caltenor.personalbest.modules.register.social;

import android.content.Intent;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.utils.DataRepo;
import com.facebook.FacebookException;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;

import java.util.Arrays;
import java.util.List;

/**
 * Facebook sign-in through ParseFacebookUtils, which opens the Facebook login screen from the
 * activity and logs the matching Parse user in (creating it on the first sign-in).
 */
public class FacebookLoginImplementation implements FacebookLogin {

    private static final List<String> PERMISSIONS = Arrays.asList("public_profile", "email");

    private final ViewModelActivity activity;

    public FacebookLoginImplementation(ViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void logIn(final DataRepo.SuccessCallback callback) {
        final String provider = activity.getString(R.string.register_facebook);
        try {
            ParseFacebookUtils.logInWithReadPermissionsInBackground(activity, PERMISSIONS, new LogInCallback() {
                @Override
                public void done(ParseUser user, ParseException e) {
                    if (user != null) {
                        callback.onSuccess();
                    } else if (e == null) {
                        // Parse reports a cancelled sign-in with neither a user nor an error.
                        callback.onError(activity.getString(R.string.register_social_cancelled, provider));
                    } else {
                        callback.onError(activity.getString(R.string.register_social_failed, provider));
                    }
                }
            });
        } catch (FacebookException e) {
            // Thrown when the Facebook login screen cannot be started.
            callback.onError(activity.getString(R.string.register_social_failed, provider));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores results with another request code.
        ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
    }
}
