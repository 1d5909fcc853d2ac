package com.caltenor.personalbest.modules.register.social

import android.content.Intent
import com.caltenor.personalbest.R
import com.caltenor.personalbest.ViewModelActivity
import com.caltenor.personalbest.utils.DataRepo
import com.facebook.FacebookException
import com.parse.LogInCallback
import com.parse.ParseFacebookUtils

/**
 * Facebook sign-in through ParseFacebookUtils, which opens the Facebook login screen from the
 * activity and logs the matching Parse user in (creating it on the first sign-in).
 */
class FacebookLoginImplementation(private val activity: ViewModelActivity) : FacebookLogin {

    override fun logIn(callback: DataRepo.SuccessCallback) {
        val provider = activity.getString(R.string.register_facebook)
        try {
            ParseFacebookUtils.logInWithReadPermissionsInBackground(activity, PERMISSIONS, LogInCallback { user, e ->
                when {
                    user != null -> callback.onSuccess()
                    // Parse reports a cancelled sign-in with neither a user nor an error.
                    e == null -> callback.onError(activity.getString(R.string.register_social_cancelled, provider))
                    else -> callback.onError(activity.getString(R.string.register_social_failed, provider))
                }
            })
        } catch (e: FacebookException) {
            // Thrown when the Facebook login screen cannot be started.
            callback.onError(activity.getString(R.string.register_social_failed, provider))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores results with another request code.
        ParseFacebookUtils.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private val PERMISSIONS = listOf("public_profile", "email")
    }
}
