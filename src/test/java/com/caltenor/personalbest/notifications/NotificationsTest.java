/*
 * Plays the host's part for the app's push handling: it sends the Parse push broadcast, hands a
 * message to Firebase's receiver, and starts the token service directly. Each test then checks the
 * recorded notification text, the started activity or service, or the saved Parse installation.
 * The TaskStackBuilder shadow sends its intents through the application context, so the activity
 * opened from a notification shows up in getNextStartedActivity.
 */
package com.caltenor.personalbest.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.TaskStackBuilder;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;
import com.google.firebase.provider.FirebaseInitProvider;
import com.parse.ParseInstallation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Collections;

/** Parse pushes and Firebase messages show notifications; a token refresh is saved. */
public class NotificationsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The host's part: starts a TaskStackBuilder's activities through the context. Robolectric does
     * not shadow Instrumentation.execStartActivitiesAsUser, the path TaskStackBuilder takes.
     */
    @Implements(TaskStackBuilder.class)
    public static class HostTaskStackBuilder {
        /**
         * Robolectric injects the real builder this shadow stands for, which gives access to the
         * intents it collected.
         */
        @RealObject
        private TaskStackBuilder builder;

        /**
         * The user handle is not used; every intent goes through the application, where
         * ShadowApplication records it.
         */
        @Implementation
        protected void startActivities(Bundle options, UserHandle user) {
            app().startActivities(builder.getIntents(), options);
        }
    }

    @Test
    @Config(shadows = HostTaskStackBuilder.class)
    public void parsePushShowsANotificationThatOpensTheApp() throws Exception {
        // The host delivers the push to the app's receiver.
        app().sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(app().getPackageName())
                .putExtra("com.parse.Data", "{\"alert\":\"New unit ready\",\"title\":\"Personal Best\"}"));
        // Runs the receiver's queued main-thread work before the notifications are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications()).size());
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("New unit ready", shadowOf(notification).getContentText().toString());

        // Opening it: the host sends the notification's intent, which the receiver turns into the app.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The host's part of the start: the manifest's FirebaseInitProvider initialises Firebase. */
    private static void startFirebase() {
        // FirebaseInitProvider rejects the library's default authority, so this gives it one under
        // the app's package; create then runs the provider's startup as the host would.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.caltenor.personalbest.firebaseinitprovider";
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create(info);
    }

    @Test
    public void firebaseMessageShowsItsNotificationWhileTheAppIsInTheBackground() {
        startFirebase();
        // Marking the app's process as cached makes Firebase treat it as in the background, where
        // it shows a message's notification payload (the gcm.n.* extras) itself.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app().getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.setProcesses(Collections.singletonList(process));

        // The host (Play services) delivers the message to Firebase's receiver, which starts the app's service.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("google.message_id", "m1").putExtra("from", "000000000000")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Personal Best").putExtra("gcm.n.body", "Time to practise");
        // Calling the receiver directly only records a service start, so the service is then built
        // from that intent and run with flags 0 and start id 1.
        new FirebaseInstanceIdReceiver().onReceive(app(), message);
        Intent start = shadowOf(app()).getNextStartedService();
        assertNotNull(start);
        assertEquals(RichmondNotificationsService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(RichmondNotificationsService.class, start).create().startCommand(0, 1);

        // Polls, because the notification is posted only after the service has handled the
        // message.
        waitFor(() -> shadowOf(notifications()).size() == 1);
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Time to practise", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void tokenRefreshSavesTheInstallation() throws Exception {
        startFirebase();
        // The explicit class name makes the intent target the app's token service.
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT")
                .setClassName(app(), MyFirebaseInstanceIdService.class.getName());
        Robolectric.buildService(MyFirebaseInstanceIdService.class, refresh).create().startCommand(0, 1);
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        // A non-null object id together with no unsaved changes means the installation reached the
        // server with the expected sender id.
        waitFor(() -> "YOUR_GCM_SENDER_ID".equals(installation.getString("GCMSenderId"))
                && installation.getObjectId() != null && !installation.isDirty());
    }
}
