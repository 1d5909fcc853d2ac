/*
 * Coordinates level content. downloadLevel syncs a chosen level through DataRepo and resets the
 * asset cache. performUpdate then queues DownloadManager downloads for resources changed since
 * that sync. checkContent later polls those downloads, moves finished files into the cache and
 * records the newest resource date as the last sync. The queued download ids link these steps
 * through SharedPreferences, stored as one "id:objectId," string. Progress goes to DownloadHelper
 * on a 0 to 45 scale, with ProgressHelper's callback scaled into the 5 to 45 part. Several methods
 * block on network calls or Rx results.
 */
package com.caltenor.personalbest.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseInstallation;
import com.parse.ParseUser;
import com.caltenor.personalbest.injection.RichmondDataError;
import com.caltenor.personalbest.model.Level;
import com.caltenor.personalbest.model.Resource;
import com.caltenor.personalbest.model.User;
import com.caltenor.personalbest.modules.levels.DownloadHelper;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentManager implements ProgressHelper.ProgressCallback {

  /**
   * Subfolder of the app's external Downloads dir that receives queued downloads, each named by
   * resource object id.
   */
  public static final String DIRECTORY_NAME = "contentupdate";

  /**
   * Pending download ids, written by downloadAssetsForResources and read back by checkContent.
   */
  public final static String PREF_KEY_ASSETS_IDS = "ContentManager.downloadIds";
  /**
   * Epoch millis of the last level download; a missing value reads as 0, so the first
   * isCheckNeeded returns true.
   */
  public final static String PREF_LAST_CHECK_TIMESTAMP = "ContentManager.lastCheckTimestamp";

  private final DownloadManager downloadManager;
  private final SharedPreferences sharedPreferences;
  private final DataRepo dataRepo;
  private final AssetHelper assetHelper;
  private final DownloadHelper downloadHelper;

  private Context context;

  public ContentManager(
      Context context,
      DataRepo dataRepo,
      AssetHelper assetHelper,
      SharedPreferences sharedPreferences,
      DownloadHelper downloadHelper,
      DownloadManager downloadManager
  ) {
    this.context = context;
    this.dataRepo = dataRepo;
    this.assetHelper = assetHelper;
    this.sharedPreferences = sharedPreferences;
    this.downloadManager = downloadManager;
    this.downloadHelper = downloadHelper;
  }

  /**
   * True when the last check is more than a day old. If it ran 30 hours ago, now minus one day is
   * after it; if it ran 10 hours ago, it is not.
   */
  public boolean isCheckNeeded() {
    Calendar today = Calendar.getInstance();
    today.add(Calendar.DAY_OF_YEAR, -1);
    Date lastTimestamp = getLastCheckTimestamp();
    return today.getTime().after(lastTimestamp);
  }

  public Single<Boolean> isProgressUpdateNeeded() {
    // Nothing in this Single sets a scheduler and fetch() is a blocking server call, so the
    // subscriber chooses the thread.
    return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
      // With no progress stored locally, an update is always needed. Otherwise it is needed only
      // when the server user has an installation id set and that id is not this device's.
      if (!dataRepo.isProgressDownloaded()) {
        emitter.onSuccess(true);
      } else {
        String installationId = ParseInstallation.getCurrentInstallation().getInstallationId();
        User currentUser = (User) ParseUser.getCurrentUser().fetch();
        String currentInstallationId = currentUser.getCurrentInstallationId();
        emitter.onSuccess(currentInstallationId != null && !currentInstallationId.equals(installationId));
      }
    });
  }

  /**
   * Runs synchronously and reports steps 1 to 5. The synced level is cleared first, so if
   * syncLevel fails and null is returned, isCachePopulated and performUpdate both see no synced
   * level.
   */
  public Level downloadLevel(String levelId, boolean isUserLevel) {
    downloadHelper.updateProgress(1);
    dataRepo.setSyncedLevel(null);
    Log.d("ContentManager", "dataRepo.getLevel()");
    Level requestedLevel = dataRepo.getLevel(levelId);
    downloadHelper.updateProgress(2);
    Log.d("ContentManager", "dataRepo.setUserLevel()");
    dataRepo.setUserLevel(requestedLevel, isUserLevel);

    Log.d("ContentManager", "dataRepo.syncLevel()");
    boolean levelSynced = dataRepo.syncLevel(requestedLevel);
    downloadHelper.updateProgress(3);

    if (!levelSynced) {
      return null;
    }

    // Blocks until the previous level's files are deleted, so they never mix with the new level's
    // assets.
    assetHelper.clearCache().blockingGet();
    downloadHelper.updateProgress(4);
    // The level's updatedAt becomes the baseline that performUpdate compares resource dates
    // against.
    SyncedLevel syncedLevel = new SyncedLevel(requestedLevel.getLevelId(), isUserLevel, requestedLevel.getUpdatedAt().getTime());
    dataRepo.setSyncedLevel(syncedLevel);

    Log.d("ContentManager", "starting level assets download");

    setLastCheckTimestamp(new Date());
    downloadHelper.updateProgress(5);
    return requestedLevel;
  }

  /**
   * Refresh the user's progress from the Cloud
   */
  public boolean updateUserData() {
    // A new ProgressHelper per call reports through onProgressChanged. Any exception goes to App
    // Center and yields false, and 45 is reported only after a result arrives.
    ProgressHelper progressHelper = new ProgressHelper(dataRepo);
    progressHelper.setProgressCallback(this);
    boolean success = false;
    try {
      success = progressHelper.fetchProgress().blockingFirst();
      downloadHelper.updateProgress(45);
    } catch (Exception e) {
      Crashes.trackError(e);
    }
    return success;
  }

  @Override
  public void onProgressChanged(int progress) {
    // Maps 0 to 100 into 5 to 45: an input of 50 gives (int) 20.0 plus 5, which is 25, and 100
    // gives 45.
    downloadHelper.updateProgress((int) (progress * .4) + 5);
  }

  public void updateInformation() {
    dataRepo.syncInformation();
  }


  /**
   * Check for updates
   *
   * @return true if downloads were queued for resources updated since the last sync, false otherwise
   */
  public boolean performUpdate() {
    // Needs both a user and a synced level; without either, nothing is queued.
    User userData = dataRepo.getCurrentUser();
    SyncedLevel syncedLevel = dataRepo.getSyncedLevel();
    if (userData == null || syncedLevel == null) {
      return false;
    }

    List<Resource> resources = dataRepo.getResources();
    Log.d("ContentManager", String.format("Checking %d resources...", resources.size()));

    // Only resources updated strictly after the stored sync time are downloaded, so one with an
    // equal time is skipped.
    List<Resource> newResources = filterResourcesByModifiedStamp(resources, new Date(syncedLevel.getLastSync()));

    if (newResources.isEmpty()) {
      Log.d("ContentManager", "Nothing to download");
      return false;
    }

    Log.d("ContentManager", String.format("Need to download %d assets", newResources.size()));

    downloadAssetsForResources(newResources);
    return true;
  }

  private List<Resource> filterResourcesByModifiedStamp(List<Resource> resources, Date timestamp) {
    ArrayList<Resource> newResources = new ArrayList<Resource>();
    for (Resource resource : resources) {
      if (resource.getUpdatedAt().after(timestamp)) {
        newResources.add(resource);
      }
    }
    return newResources;
  }

  private Date getLastCheckTimestamp() {
    return new Date(sharedPreferences.getLong(PREF_LAST_CHECK_TIMESTAMP, 0));
  }

  public void setLastCheckTimestamp(Date date) {
    sharedPreferences.edit().putLong(PREF_LAST_CHECK_TIMESTAMP, date.getTime()).apply();
  }

  /**
   * Returns null for an empty list; because the check is strictly after, the first of several
   * equal dates is kept.
   */
  private Date getMostRecentResourceDate(List<Resource> resources) {
    Date mostRecentDate = null;
    for (Resource resource : resources) {
      if (mostRecentDate == null || resource.getUpdatedAt().after(mostRecentDate)) {
        mostRecentDate = resource.getUpdatedAt();
      }
    }
    return mostRecentDate;
  }

  private void downloadAssetsForResources(List<Resource> resources) {
    Log.d("ContentManager", "Downloading updates...");
    // The locale decides which content URL is used for every resource in this batch.
    boolean isUsUser = dataRepo.isUsLocale();
    Map<Long, String> listOfIds = new HashMap<>(resources.size());
    for (Resource resource : resources) {
      Uri uri = Uri.parse(resource.getContentUrl(isUsUser));
      // A resource without a URL is reported and skipped, so fewer ids than resources may be
      // stored.
      if (uri == null || uri.equals(Uri.EMPTY)) {
        Crashes.trackError(new RichmondDataError("Missing content URL for %s", resource));
      } else {
        // Titles count the requests queued so far: with three resources, the second queued one
        // reads "2 of 3", and skipped resources still count in the total.
        DownloadManager.Request request = new DownloadManager.Request(uri)
            .setTitle(String.format("Personal Best update file %d of %d", listOfIds.size() + 1, resources.size()))
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, String.format("%s/%s", DIRECTORY_NAME, resource.getObjectId()));
        long id = downloadManager.enqueue(request);
        listOfIds.put(id, resource.getObjectId());
        Log.d("ContentManager", String.format("Queued download for %s", resource.getObjectId()));
      }
    }
    // Replaces any earlier id list, so ids from a previous batch are no longer checked.
    sharedPreferences.edit().putString(PREF_KEY_ASSETS_IDS, generateStringForMap(listOfIds)).apply();
  }

  //for put the map to sharedpreferences like string
  private String generateStringForMap(Map<Long, String> map) {
    // Two entries give for example "42:abc,17:def,"; object ids must hold no comma or colon for
    // getMapFromString to read this back.
    StringBuilder string = new StringBuilder();
    for (Long key : map.keySet()) {
      string.append(String.format("%d:%s,", key, map.get(key)));
    }
    return string.toString();
  }

  //get map from a string
  private Map<Long, String> getMapFromString(String value) {
    // String.split drops trailing empty pieces, so the final comma adds no entry.
    String[] split = value.split(",");
    Map<Long, String> map = new HashMap<>(split.length);

    for (String keyValue : split) {
      String splits[] = keyValue.split(":");
      long key = Long.valueOf(splits[0]);
      String url = splits[1];
      map.put(key, url);
    }
    return map;
  }

  //--Convert a array of longs (Long[]) in a long[]
  private static long[] toPrimitives(Long... oBytes) {
    long[] bytes = new long[oBytes.length];

    for (int i = 0; i < oBytes.length; i++) {
      bytes[i] = oBytes[i];
    }

    return bytes;
  }

  public boolean checkContent() {
    Log.d("ContentManager", "Checking downloaded content...");
    long[] listOfIds = new long[0];
    Map<Long, String> idUrlMap = new HashMap<>();

    if (!sharedPreferences.getString(PREF_KEY_ASSETS_IDS, "").isEmpty()) {
      idUrlMap = getMapFromString(sharedPreferences.getString(PREF_KEY_ASSETS_IDS, ""));
      listOfIds = toPrimitives(idUrlMap.keySet().toArray(new Long[idUrlMap.size()]));
    }

    Log.e("listOfIds", listOfIds.toString());

    DownloadManager.Query query = new DownloadManager.Query().setFilterById(listOfIds);
    Cursor c = downloadManager.query(query);
    int statusIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
    int localUri = c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
    int idIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID);
    // If DownloadManager no longer knows any stored id, the counts differ and this throws.
    if (c.getCount() != listOfIds.length) {
      c.close();
      throw new RuntimeException("Downloads not found");
    }
    boolean done = true;
    Map<String, String> fileMap = new HashMap<>(c.getCount());
    while (c.moveToNext()) {
      int statusCode = c.getInt(statusIndex);
      // One failed download throws. Any paused, pending or running download leaves done false, so
      // a later call checks again.
      switch (statusCode) {
        case DownloadManager.STATUS_PAUSED:
        case DownloadManager.STATUS_PENDING:
        case DownloadManager.STATUS_RUNNING:
          done = false;
          break;
        case DownloadManager.STATUS_SUCCESSFUL:
          // Maps object id to local URI; the object id becomes the file's name in the cache.
          fileMap.put(idUrlMap.get(c.getLong(idIndex)), c.getString(localUri));
          break;
        case DownloadManager.STATUS_FAILED:
          throw new RuntimeException("Download failed");
      }
    }
    c.close();
    if (done) {
      Log.d("ContentManager", "Download complete.  Moving files into cache...");
      moveFilesIntoRightPlace(fileMap);
      return true;
    } else {
      Log.d("ContentManager", "Not yet complete");
      return false;
    }
  }

  private void moveFilesIntoRightPlace(Map<String, String> fileMap) {
    assetHelper.moveFilesFromDownloads(fileMap);
    downloadComplete();
  }

  /**
   * The last sync becomes the newest updatedAt among all resources DataRepo returns, not only the
   * ones just downloaded.
   */
  private void downloadComplete() {
    Log.d("ContentManager", "Files moved, download complete");
    List<Resource> resources = dataRepo.getResources();
    Date mostRecentDate = getMostRecentResourceDate(resources);
    dataRepo.setLastSynced(mostRecentDate.getTime());
  }

  public boolean isCachePopulated() {
    // Needs both a synced level and the extraction marker file.
    return (dataRepo.getSyncedLevel() != null) && assetHelper.isCachePopulated();
  }

  public boolean extractZipFile(String zipFilePath) {
    return assetHelper.extractZipFile(zipFilePath);
  }

  public Single<Boolean> logOut() {
    return dataRepo.logOut()
        .map(success -> {
          dataRepo.clearPinnedUserData();
          return success;
        })
        .subscribeOn(Schedulers.io());
  }

  /**
   * Clears every key in this preferences file, including pending download ids and the last check
   * time. The cache wipe runs asynchronously, with errors sent to App Center.
   */
  public void clearLevelData() {
    dataRepo.clearOfflineCache();
    assetHelper.clearCache().subscribe(cleared -> { }, Crashes::trackError);
    sharedPreferences.edit().clear().apply();
  }

  /**
   * Uses the same object-id naming that moveFilesFromDownloads gives finished downloads, so played
   * files resolve to where they were moved.
   */
  public String getPathForResource(Resource resource) {
    return new File(assetHelper.getLevelDataCacheDirectory(), resource.getObjectId()).getAbsolutePath();
  }
}
