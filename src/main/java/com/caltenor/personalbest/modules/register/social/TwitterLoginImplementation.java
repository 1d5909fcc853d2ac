package com.caltenor.personalbest.modules.register.social;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.utils.DataRepo;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseTwitterUtils;
import com.parse.ParseUser;

/**
 * Twitter sign-in through ParseTwitterUtils, which shows Twitter's authorisation page in a dialog
 * over the activity and logs the matching Parse user in (creating it on the first sign-in).
 */
public class TwitterLoginImplementation implements TwitterLogin {

    private final ViewModelActivity activity;

    public TwitterLoginImplementation(ViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void logIn(final DataRepo.SuccessCallback callback) {
        final String provider = activity.getString(R.string.register_twitter);
        ParseTwitterUtils.logIn(activity, new LogInCallback() {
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
    }
}
