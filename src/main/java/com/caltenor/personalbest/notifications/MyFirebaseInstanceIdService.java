/*
 * Handles a Firebase instance-ID token refresh. It reads and logs the new token, then sets a
 * sender-id field on the current Parse installation and saves that installation in the background.
 */
package com.caltenor.personalbest.notifications;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.parse.ParseInstallation;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        // Get the updated token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("FirebaseIdService", "Refreshed token: " + refreshedToken);
        ParseInstallation currentInstallation = ParseInstallation.getCurrentInstallation();

        currentInstallation.put("GCMSenderId", "YOUR_GCM_SENDER_ID");
        currentInstallation.saveInBackground();

    }
}
