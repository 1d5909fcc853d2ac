/*
 * Downloads a level zip through the system DownloadManager and reports its progress and outcome.
 * startDownload enqueues the request, stores its id in SharedPreferences so a later instance can
 * query the same download, and starts a background task that polls progress every 300 ms. The
 * download part is mapped onto 45–95 of a 0–100 scale for the ProgressCallback. The end of the
 * download is learned from the UPDATE_COMPLETE broadcast, caught by a receiver registered in the
 * constructor, which reports to the Callback and cancels the poller. If the network drops while
 * polling, the download is removed and ContentUpdateService is started with a download-complete
 * intent.
 */
package com.caltenor.personalbest.modules.levels;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.main.ContentUpdateService;

import java.io.File;

public class DownloadHelper {

  // Full value of the overall progress scale
  public static final int PROGRESS_TOTAL = 100;

  /**
   * Last value passed to the ProgressCallback; it changes only while a ProgressCallback is set.
   */
  public int progress = 0;

  public static final String PREF_DOWNLOAD_ID = "DownloadHelper.requestId";

  private static final String ASSETS_ZIP_FILENAME = "levelData.zip";

  private final Context context;

  private final SharedPreferences sharedPreferences;
  private final DownloadManager downloadManager;
  private TrackDownloadProgressTask downloadTrackerTask;

  private Callback callback;
  private ProgressCallback progressCallback;
  /**
   * 0 means no download is recorded; the poller returns at once in that case.
   */
  private long requestId;


  public DownloadHelper(Context context, SharedPreferences sharedPreferences) {
    this.context = context;
    this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    setUpBroadcastReceiver(context);

    this.sharedPreferences = sharedPreferences;
    // Restores the id saved by an earlier startDownload, so isInProgress and the other queries
    // refer to that download.
    requestId = sharedPreferences.getLong(PREF_DOWNLOAD_ID, 0);
  }

  private void setUpBroadcastReceiver(Context context) {
    IntentFilter intentFilter = new IntentFilter("com.caltenor.personalbest.UPDATE_COMPLETE");
    // Used together with abortBroadcast below, so that on an ordered broadcast, receivers with
    // lower priority don't get the result.
    intentFilter.setPriority(2);

    context.registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        // A missing extra counts as failure.
        boolean successFlag = intent.getBooleanExtra("com.caltenor.personalbest.extra.SUCCESS", false);

        if (callback != null) {
          if (successFlag) {
            callback.onDownloadComplete();
          } else {
            callback.onDownloadFail();
          }
          // The poller is cancelled only when a Callback is set, because this check sits inside
          // the callback != null block.
          if (downloadTrackerTask != null) {
            downloadTrackerTask.cancel(true);
            downloadTrackerTask = null;
          }
        }

        // abortBroadcast only has an effect on ordered broadcasts, so it is called only for those.
        if (isOrderedBroadcast()) {

          // Stop lower-priority receivers from getting this broadcast.
          abortBroadcast();
        }
      }
    }, intentFilter);
  }

  /**
   * When no ProgressCallback is set, the value is dropped and progress keeps its old value.
   */
  public void updateProgress(int progressTemp) {
    if (progressCallback != null) {
      progress = progressTemp;
      progressCallback.onDownloadProgress(progress);
    }
  }

  public void startDownload(String url) {
    String title = context.getString(R.string.downloadTitle);

    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(title);

    // When external storage is mounted, the zip goes to the app's own external Downloads folder.
    // Otherwise it goes to the internal files directory.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      request = request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
          ASSETS_ZIP_FILENAME);
    } else {
      Log.d("DownloadHelper", "External storage not mounted, using internal");
      request = request.setDestinationUri(
          Uri.fromFile(new File(context.getFilesDir(), ASSETS_ZIP_FILENAME)));
    }

    // enqueue returns the id that every later query filters on. apply writes it to preferences
    // asynchronously.
    requestId = downloadManager.enqueue(request);
    sharedPreferences.edit().putLong(PREF_DOWNLOAD_ID, requestId).apply();

    downloadTrackerTask = new TrackDownloadProgressTask();
    downloadTrackerTask.execute();
  }

  /**
   * True only for paused, pending or running. It is false for the -1 (no row) and 0 (null cursor)
   * values from getStatusForDownload.
   */
  public boolean isInProgress() {
    int status = getStatusForDownload();
    return status == DownloadManager.STATUS_PAUSED
        || status == DownloadManager.STATUS_PENDING
        || status == DownloadManager.STATUS_RUNNING;
  }

  public void setListener(Callback callback) {
    this.callback = callback;
  }

  public void setProgressCallback(ProgressCallback progressCallback) {
    this.progressCallback = progressCallback;
  }

  /**
   * Returns the DownloadManager status of requestId, -1 when the query has no row, or 0 when the
   * cursor is null. The reason column is read only to log it. The cursor is closed in finally on
   * every path.
   */
  public int getStatusForDownload() {
    Cursor queryCursor = null;
    try {
      int statusFlags = 0;

      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(requestId);
      queryCursor = downloadManager.query(query);

      if (queryCursor != null) {
        if (queryCursor.moveToFirst()) {
          int status = queryCursor.getInt(queryCursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
          int reason = queryCursor.getInt(queryCursor.getColumnIndex(DownloadManager.COLUMN_REASON));

          Log.i("getStatusForDownload()", "Reason: " + reason);

          statusFlags = status;
        } else {
          statusFlags = -1;
        }
      }
      return statusFlags;
    } finally {
      if (queryCursor != null) {
        queryCursor.close();
      }
    }
  }

  /**
   * Returns the COLUMN_LOCAL_URI string for requestId, or null when the query has no row.
   */
  public String getLocalUriForDownload() {
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(requestId);
    Cursor c = downloadManager.query(query);
    try {
      if (c.moveToFirst()) {
        return c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
      } else {
        return null;
      }
    } finally {
      c.close();
    }
  }

  public interface Callback {
    void onDownloadComplete();

    void onDownloadFail();
  }

  public interface ProgressCallback {
    void onDownloadProgress(int progress);

    void onProgressTypeChange(String downloadTypeTitle);
  }

  /**
   * Runs until the download fails, all bytes have arrived, the row is gone, the network drops, or
   * an exception is thrown.
   */
  private class TrackDownloadProgressTask extends AsyncTask<Void, Void, Void> {

    @Override protected Void doInBackground(Void... voids) {
      // Without a stored id there is nothing to query.
      if (requestId == 0) {
        return null;
      }

      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(requestId);

      boolean isComplete = false;
      // DownloadManager reports -1 while the size is unknown, so the size is read again on each
      // pass until it is non-negative.
      int totalBytes = -1;

      while (!isComplete) {
        try {

          ConnectivityManager cm =
              (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

          NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

          boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
          // With no connected network, the download is removed, ContentUpdateService is told it
          // ended for this id, and polling stops. Android 8+ requires startForegroundService to
          // start a service from the background.
          if (!isConnected) {
            downloadManager.remove(requestId);

            Intent intent = ContentUpdateService.createDownloadCompleteIntent(context, requestId);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              context.startForegroundService(intent);
            } else {
              context.startService(intent);
            }

            return null;
          }

          // Paces the polling. cancel(true) interrupts the thread here, and the resulting
          // InterruptedException reaches the catch and ends the loop.
          Thread.sleep(300);
          Cursor c = downloadManager.query(query);
          try {
            if (c.moveToFirst()) {
              // A failed status ends the loop after this pass, but the progress steps below still
              // run once.
              if (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                  == DownloadManager.STATUS_FAILED) {
                isComplete = true;
              }
              if (totalBytes < 0) {
                totalBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
              }

              int bytesSoFar = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

              // Once all bytes are in, 95 (PROGRESS_TOTAL - 5) is reported instead of 100. The
              // progress field is not updated in this branch.
              if (bytesSoFar == totalBytes && totalBytes > 0) {
                if (progressCallback != null) {
                  progressCallback.onDownloadProgress(PROGRESS_TOTAL - 5);
                }
                isComplete = true;
              } else if (totalBytes > 0) {
                // The download itself is mapped onto the 45-95 part of the overall progress.
                double ratioOfCompleteDownload = (double) bytesSoFar * 50 / totalBytes;

                // Example: 2,000,000 of 8,000,000 bytes gives 2,000,000*50/8,000,000 = 12.5, plus
                // 45 = 57.5, cast to 57. Multiplying as a double keeps bytesSoFar*50 from
                // overflowing an int.
                double roundedRatio = ratioOfCompleteDownload + 45;

                int newProgress = (int) roundedRatio;

                Log.i("Download Helper", "Download progress " + progress);
                if (progressCallback != null) {
                  progress = newProgress;
                  progressCallback.onDownloadProgress(progress);
                }
              }
            } else {
              // No row, for example after the download was removed, ends polling.
              isComplete = true;
            }
          } finally {
            c.close();
          }

        } catch (Exception e) {
          // Any exception, including the interrupt from cancel(true), ends polling.
          Log.e("Download Helper", "download progress failed " + e.toString());
          isComplete = true;
        }
      }
      return null;
    }
  }
}
