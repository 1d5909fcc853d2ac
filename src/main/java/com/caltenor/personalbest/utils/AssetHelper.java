/*
 * Keeps the level data cache, a levelData folder in the external cache dir or else the internal
 * one. Zip archives are unpacked into it and then marked with a timestamp file. Downloaded files
 * are moved into it by name, and clearCache deletes it on an IO thread. Every path goes through
 * getLevelDataCacheDirectory, so all of these touch one folder.
 */
package com.caltenor.personalbest.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AssetHelper {

  /**
   * Marker written after a successful extraction; only whether it exists is ever checked.
   */
  private static final String TIMESTAMP_FILENAME = "timestamp.txt";
  private static final String CONTENT_DIRECTORY_NAME = "levelData";
  private final SharedPreferences sharedPreferences;
  private Context context;

  public AssetHelper(
      Context context,
      SharedPreferences sharedPreferences
  ) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * True once an extraction has finished, because the marker is written only after every entry is
   * unpacked; it goes away when clearCache deletes the folder.
   */
  boolean isCachePopulated() {
    return new File(getLevelDataCacheDirectory(), TIMESTAMP_FILENAME).exists();
  }

  /**
   * getExternalCacheDir can return null, for example when external storage is unavailable, so the
   * internal cache dir is the fallback.
   */
  @NonNull
  public File getLevelDataCacheDirectory() {
    File cacheDir = context.getExternalCacheDir();
    if (cacheDir == null) {
      cacheDir = context.getCacheDir();
    }
    return new File(cacheDir, CONTENT_DIRECTORY_NAME);
  }

  Single<Boolean> clearCache() {
    // The result of deleteRecursive is not passed on: subscribers get true once the walk ends, and
    // nothing runs until someone subscribes.
    return Single.<Boolean>create(e -> {
      File folderToDelete = getLevelDataCacheDirectory();
      AssetHelper.this.deleteRecursive(folderToDelete);
      e.onSuccess(true);
    }).subscribeOn(Schedulers.io());
  }

  /**
   * Synchronized so two extractions never unpack into the shared folder at once. Returns false on
   * any IOException after printing it, and the zip is deleted only on success.
   */
  synchronized boolean extractZipFile(String contentUri) {
    try {
      final File zippedFile = new File(Uri.parse(contentUri).getPath());
      if (!zippedFile.exists()) {
        throw new IOException("Zip file does not exist");
      }
      final File cachedir = getLevelDataCacheDirectory();
      boolean cacheDirectoryFound = cachedir.exists() || cachedir.mkdirs();
      if (!cacheDirectoryFound) {
        throw new IOException("Cache directory creation failed");
      }
      String destinationDirectory = cachedir.getPath() + File.separator;
      unpackZipIntoDirectory(zippedFile, destinationDirectory);
      File timestamp = new File(cachedir, TIMESTAMP_FILENAME);
      // The marker is written last, so a failure partway through unpacking leaves no marker and
      // isCachePopulated stays false.
      BufferedOutputStream timestampWriter = new BufferedOutputStream(new FileOutputStream(timestamp));
      timestampWriter.write(0);
      timestampWriter.close();
      zippedFile.delete();
      return true;
    } catch (IOException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Streams the entries in order. A directory entry only creates folders, and a file entry creates
   * its parent folders first, since an archive need not list a directory before the files in it.
   */
  private void unpackZipIntoDirectory(File zippedFile, String destinationDirectory) throws IOException {
    ZipInputStream zipIn = null;
    try {
      zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(zippedFile)));
      ZipEntry entry;

      byte[] buffer = new byte[1024];
      int len;
      while ((entry = zipIn.getNextEntry()) != null) {
        String filePath = entry.getName();
        File entryFile = resolveEntryFile(destinationDirectory, filePath);
        if (entry.isDirectory()) {
          // create a directory
          boolean result = entryFile.isDirectory() || entryFile.mkdirs();
          if (!result) {
            throw new IOException("Cannot create directory");
          }
        } else {
          File parent = entryFile.getParentFile();
          if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create directory");
          }
          FileOutputStream fos = new FileOutputStream(entryFile);
          try {
            while ((len = zipIn.read(buffer)) != -1) {
              fos.write(buffer, 0, len);
            }
          } finally {
            fos.close();
          }
          zipIn.closeEntry();
        }
      }
    } finally {
      if (zipIn != null) {
        zipIn.close();
      }
    }
  }

  /**
   * Every entry name passes through here before anything is written. Canonical paths resolve ".."
   * before the prefix check. With base /c/levelData, "img/a.png" becomes /c/levelData/img/a.png
   * and passes. "../x" becomes /c/x and throws, which stops the whole unpack. The added separator
   * also rejects a sibling such as /c/levelData2 and the base folder itself.
   */
  private File resolveEntryFile(String destinationDirectory, String entryName) throws IOException {
    File base = new File(destinationDirectory).getCanonicalFile();
    File target = new File(base, entryName).getCanonicalFile();
    if (!target.getPath().startsWith(base.getPath() + File.separator)) {
      throw new IOException("Zip entry is outside the target directory: " + entryName);
    }
    return target;
  }

  /**
   * Children are deleted first because a directory must be empty before it can be deleted; the
   * first failure stops the walk and returns false.
   */
  private boolean deleteRecursive(File fileOrDirectory) {
    if (fileOrDirectory.isDirectory())
      for (File child : fileOrDirectory.listFiles())
        if (!deleteRecursive(child)) {
          return false;
        }
    return fileOrDirectory.delete();
  }

  /**
   * Keys are file names relative to the cache folder and values are content URIs of downloaded
   * files. A rename is tried first; if it fails, the file is copied and the source deleted. A
   * failed copy is printed and the loop goes on to the next file.
   */
  void moveFilesFromDownloads(Map<String, String> fileMap) {
    for (String destinationName : fileMap.keySet()) {
      String sourceUri = fileMap.get(destinationName);
      Uri sourceFile = Uri.parse(sourceUri);
      File src = new File(sourceFile.getPath());
      File dst = new File(getLevelDataCacheDirectory(), destinationName);
      File dstDir = dst.getParentFile();
      if (!dstDir.isDirectory()) {
        dstDir.mkdirs();
      }
      if (!src.renameTo(dst)) {
        try {
          copyFile(src, dst);
          src.delete();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private void copyFile(File src, File dst) throws IOException {
    FileInputStream in = new FileInputStream(src);
    try {
      FileOutputStream out = new FileOutputStream(dst);
      try {
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
          out.write(buffer, 0, len);
        }
      } finally {
        out.close();
      }
    } finally {
      in.close();
    }
  }
}
