/*
 * Plays audio through MediaPlayers it builds itself. Each player is prepared asynchronously,
 * starts in onPrepared and releases itself in onCompletion. Resource audio is read from the cache
 * path ContentManager gives, and answer sounds come from bundled app assets.
 */
package com.caltenor.personalbest.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.microsoft.appcenter.crashes.Crashes;
import com.caltenor.personalbest.model.Resource;

import java.io.IOException;

public class AudioHelper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

  private final Context context;
  private final ContentManager contentManager;
  /**
   * Holds only the latest resource player; players for answer sounds are never stored here.
   */
  private MediaPlayer mediaPlayer;

  public AudioHelper(Context context, ContentManager contentManager) {
    this.context = context;
    this.contentManager = contentManager;
  }

  public void playAudioForResource(Resource resource) {
    if (resource == null) {
      return;
    }
    MediaPlayer player = null;
    try {
      // The path is the resource's object id inside the level cache, so the audio file must
      // already have been moved there.
      String filePath = contentManager.getPathForResource(resource);
      mediaPlayer = player = getMediaPlayer();
      mediaPlayer.setDataSource(filePath);
      mediaPlayer.prepareAsync();
    } catch (IOException e) {
      // On failure the half-built player is released and the field cleared, and the error is
      // reported to App Center Crashes.
      if (player != null) {
        player.release();
        mediaPlayer = null;
      }
      String msg = String.format("Trying to play audio for resource %s", resource.getObjectId());
      Crashes.trackError(e);
    }
  }

  public MediaPlayer getCurrentPlayer() {
    return mediaPlayer;
  }

  /**
   * Callers only need setDataSource and prepareAsync; starting and releasing follow from the
   * listeners set here.
   */
  @NonNull
  public MediaPlayer getMediaPlayer() {
    MediaPlayer mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setOnPreparedListener(AudioHelper.this);
    mediaPlayer.setOnCompletionListener(AudioHelper.this);
    return mediaPlayer;
  }

  /**
   * the audio file is prepared so we play it
   */
  @Override
  public void onPrepared(MediaPlayer mp) {
    mp.start();
  }

  /**
   * when the audio file is done playing the player is released
   */
  @Override
  public void onCompletion(MediaPlayer mp) {
    mp.release();
  }

  public void playQuestionAnsweredNoise(boolean isCorrect) {
    String fileName = isCorrect ? "audio/correct.mp3" : "audio/incorrect.mp3";
    try {
      AssetFileDescriptor descriptor = context.getAssets().openFd(fileName);
      MediaPlayer mediaPlayer = getMediaPlayer();
      mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
      // The asset descriptor is closed as soon as it is handed to the player, before preparation
      // begins.
      descriptor.close();
      mediaPlayer.prepareAsync();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
