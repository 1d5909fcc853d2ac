/*
 * Receives Firebase Cloud Messaging messages and passes each one straight to the base service's
 * handling, adding nothing of its own.
 */
package com.caltenor.personalbest.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class RichmondNotificationsService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
