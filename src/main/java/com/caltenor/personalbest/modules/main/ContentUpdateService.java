/*
 * Background worker that handles three kinds of intents in order: refreshing content, starting a
 * level asset download, and checking a finished download. A level download fetches the level's
 * metadata, refreshes user data and queues the archive through DownloadHelper. When
 * DownloadManager reports a completion, ExtractionCompleteListener starts this service again with
 * the download id. That id is compared with the one saved in SharedPreferences to choose between
 * unzipping the level and checking other content. Outcomes are sent as ACTION_UPDATE_COMPLETE
 * broadcasts, which the listener turns into a notification.
 */
package com.caltenor.personalbest.modules.main;

import android.app.DownloadManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.model.Level;
import com.caltenor.personalbest.modules.levels.DownloadHelper;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.utils.ContentManager;

import javax.inject.Inject;

public class ContentUpdateService extends IntentService {

    private static final String ACTION_UPDATE = "com.caltenor.personalbest.UPDATE_CONTENT";
    private static final String ACTION_DOWNLOAD_LEVEL = "com.caltenor.personalbest.DOWNLOAD_LEVEL";
    private static final String ACTION_CHECK_DOWNLOAD = "com.caltenor.personalbest.CHECK_DOWNLOAD";

    private static final String EXTRA_LEVEL_ID = "com.caltenor.personalbest.extra.LEVEL_ID";
    private static final String EXTRA_LEVEL_US_LOCALE = "com.caltenor.personalbest.extra.US_LOCALE";
    private static final String EXTRA_DOWNLOAD_ID = "com.caltenor.personalbest.extra.DOWNLOAD_ID";

    private static final String EXTRA_INCLUDE_LEVEL_DATA = "com.caltenor.personalbest.extra.INCLUDE_LEVEL_DATA";
    public static final String EXTRA_SUCCESS = "com.caltenor.personalbest.extra.SUCCESS";

    public static final String ACTION_UPDATE_COMPLETE = "com.caltenor.personalbest.UPDATE_COMPLETE";

    String channelId = "";

    /**
     * Counts the completion broadcasts this instance has sent; checked in sendCompleteBroadcast.
     */
    private int send = 0;

    @Inject
    ContentManager contentManager;

    @Inject
    DownloadHelper downloadHelper;

    @Inject
    SharedPreferences sharedPreferences;

    public ContentUpdateService() {
        super("ContentUpdateService");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Injection is done here rather than in the constructor because the application context is
        // not available until onCreate.
        RichmondApplication application = (RichmondApplication) getApplicationContext();
        application
                .getAppComponent()
                .inject(this);

        // Channels exist only from API 26. The id returned here is the same one
        // ExtractionCompleteListener uses for its notifications, so the two must stay equal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel("my_service", "My Background Service");
        }
        Notification notification = new NotificationCompat.Builder(this,channelId).build();
        notification.flags = Notification.FLAG_FOREGROUND_SERVICE;
        // Promotes the service to the foreground, which a start through startForegroundService on
        // API 26+ requires; startForeground needs a non-zero id.
        startForeground(101, notification);

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName){
        Log.e("Notification","create notification channel");
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        return channelId;
    }

    /**
     * ExtractionCompleteListener builds this for every DownloadManager completion; the id lets
     * handleDownloadCompleteAction tell the level download apart from other downloads.
     */
    public static Intent createDownloadCompleteIntent(Context context, long downloadId) {
        Intent intent = new Intent(context, ContentUpdateService.class);
        intent.setAction(ACTION_CHECK_DOWNLOAD);
        intent.putExtra(EXTRA_DOWNLOAD_ID, downloadId);
        return intent;
    }

    /**
     * Creates an intent that makes this service update the content,
     * optionally including level data.
     *
     * @see IntentService
     */
    public static Intent createUpdateIntent(Context context, boolean downloadLevels) {
        Intent intent = new Intent(context, ContentUpdateService.class);
        intent.setAction(ACTION_UPDATE);
        intent.putExtra(EXTRA_INCLUDE_LEVEL_DATA, downloadLevels);
        return intent;
    }

    /**
     * Creates an intent that makes this service download the given level.
     *
     * @see IntentService
     */
    public static Intent createLevelDownloadIntent(Context context, Level.LevelLocale level) {
        Intent intent = new Intent(context, ContentUpdateService.class);
        intent.setAction(ACTION_DOWNLOAD_LEVEL);
        // Sends the level's object id together with the locale flag; onHandleIntent reads both
        // back.
        intent.putExtra(EXTRA_LEVEL_ID, level.getLevel().getObjectId());
        intent.putExtra(EXTRA_LEVEL_US_LOCALE, level.isUsLocale());
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final String action = intent.getAction();
        if (ACTION_DOWNLOAD_LEVEL.equals(action)) {
            final String levelId = intent.getStringExtra(EXTRA_LEVEL_ID);
            final boolean usLocale = intent.getBooleanExtra(EXTRA_LEVEL_US_LOCALE, false);
            handleDownloadLevelAction(levelId, usLocale);
        } else if (ACTION_CHECK_DOWNLOAD.equals(action)) {
            final long downloadId = intent.getLongExtra(EXTRA_DOWNLOAD_ID, 0);
            handleDownloadCompleteAction(downloadId);
        } else if (ACTION_UPDATE.equals(action)) {
            final boolean levelUpdate = intent.getBooleanExtra(EXTRA_INCLUDE_LEVEL_DATA, false);
            handleUpdateAction(levelUpdate);
        } else {
            // Any intent without one of the three actions ends here, including one with a null
            // action.
            throw new IllegalArgumentException("Unrecognised action");
        }
    }

    /**
     * Start asset download for a level
     */
    private void handleDownloadLevelAction(String id, boolean usLocale) {
        // Three checks run in order: the level metadata, the user data refresh, then a URL for the
        // chosen locale. Any failure broadcasts false and stops before a download is queued.
        Level level = contentManager.downloadLevel(id, usLocale);
        if (level == null) {
            sendCompleteBroadcast(false);
            return;
        }
        boolean success = contentManager.updateUserData();
        if (!success) {
            sendCompleteBroadcast(false);
            return;
        }
        String url = level.getUrl(usLocale);
        if (url == null) {
            sendCompleteBroadcast(false);
            return;
        }
        // the result arrives later through the download complete broadcast
        downloadHelper.startDownload(url);
        // Refreshed only when a download was queued; the early exits skip it.
        contentManager.updateInformation();
    }

    private void handleUpdateAction(boolean downloadLevels) {
        // Without level data, the broadcast carries the user data result; the outcome of
        // updateInformation is not reported.
        if (!downloadLevels) {
            boolean success = contentManager.updateUserData();
            contentManager.updateInformation();
            sendCompleteBroadcast(success);
        } else {
            // With level data, the result of performUpdate decides whether this method broadcasts;
            // when it returns true, nothing is sent from here.
            boolean value = contentManager.performUpdate();
            contentManager.updateUserData();
            contentManager.updateInformation();
            if (!value) {
                sendCompleteBroadcast(true);
            }
        }
    }


    private void handleDownloadCompleteAction(long downloadId) {
        // check for download id
        long requestId = sharedPreferences.getLong("DownloadHelper.requestId", -1);
        if (downloadId == requestId) {
            // was level type download
            Log.d("ContentManager", "extracting level assets");
            extractFilesFromZip();
        } else {
            checkAssetDownloadProgress();
        }
    }

    private void extractFilesFromZip() {
        // The status is checked before the local URI is read, so extraction is tried only on a
        // successful download.
        if (downloadHelper.getStatusForDownload() == DownloadManager.STATUS_SUCCESSFUL) {
            String zipUri = downloadHelper.getLocalUriForDownload();
            boolean success = contentManager.extractZipFile(zipUri);
            // Progress is set to 100 whether or not extraction succeeded; the broadcast carries
            // the actual result.
            downloadHelper.updateProgress(100);
            sendCompleteBroadcast(success);
        } else {
            Log.d("ContentManager", "download failed");
            sendCompleteBroadcast(false);
        }
    }

    private void checkAssetDownloadProgress() {
        if (contentManager.checkContent()) {
            downloadHelper.updateProgress(100);
            sendCompleteBroadcast(true);
        } else {
            sendCompleteBroadcast(false);
        }
    }

    private void sendCompleteBroadcast(final boolean success) {
        // at most four completion broadcasts per service instance
        if (send <= 3) {
            send += 1;
            Log.d("ContentManager", success ? "update complete" : "update failed");
            Intent intent = new Intent();
            intent.setAction(ACTION_UPDATE_COMPLETE);
            intent.putExtra(EXTRA_SUCCESS, success);
            ContentUpdateService.this.sendBroadcast(intent);
        }
    }

    /**
     * Handles DownloadManager completions and notification clicks as well as this service's
     * completion action. It turns each into a service start, an activity start or a notification.
     */
    public static class ExtractionCompleteListener extends BroadcastReceiver {

        // receives DownloadManager broadcasts and update completion broadcasts
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                long downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                // assume any download might be relevant so pass id for comparison
                Intent updateIntent = createDownloadCompleteIntent(context, downloadId);
                // From API 26, a service started from the background must use
                // startForegroundService; the startForeground call in onCreate satisfies that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(updateIntent);
                } else {
                    context.startService(updateIntent);
                }
            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
                // open level selection when the download notification is tapped
                Intent startIntent = LevelSelectActivity.createIntent(context, false);
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context; CLEAR_TOP reuses an existing level selection screen by clearing the
                // activities above it.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(startIntent);
            } else if (ACTION_UPDATE_COMPLETE.equals(intent.getAction())) {
                showDownloadCompleteNotification(context, intent.getBooleanExtra(
                        ContentUpdateService.EXTRA_SUCCESS, false));

            }
        }

        public void showDownloadCompleteNotification(Context context, boolean success) {
            Intent startIntent = LevelSelectActivity.createIntent(context, false);

            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
            // PendingIntent and refresh its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, startIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            //Create the notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uses the channel id created by the service's createNotificationChannel; on API
                // 26 and later, a notification posted to a channel that does not exist is not
                // shown.
                builder = new NotificationCompat.Builder(context, "my_service");
            }
            Notification notification = builder
                    .setSmallIcon(R.drawable.ic_file_download_black_24dp)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(success ?
                            context.getString(R.string.leveldownload_notification_message) :
                            context.getString(R.string.leveldownload_notification_message_fail))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build();
            // Posting under one fixed id replaces any earlier download result notification instead
            // of stacking a new one.
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // ID to keep download complete notification away from any other notifications
            notificationManager.notify(R.id.notification_leveldownload, notification);
        }
    }

}
