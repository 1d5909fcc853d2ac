/*
 * Builds AssetHelper by resolving the preferences and download-manager providers, in that order,
 * and passing both to AppModule.provideAssetHelper. The module's result must not be null.
 */
package com.caltenor.personalbest.injection;

import android.app.DownloadManager;
import android.content.SharedPreferences;

import com.caltenor.personalbest.utils.AssetHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one module and two providers; nothing is resolved until get() is called.
 */
public final class AppModule_ProvideAssetHelperFactory implements Factory<AssetHelper> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public AppModule_ProvideAssetHelperFactory(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so SharedPreferences is obtained before
   * DownloadManager. If the download manager lookup throws, preferences will already have been
   * resolved.
   */
  @Override
  public AssetHelper get() {
    return Preconditions.checkNotNull(
        module.provideAssetHelper(sharedPreferencesProvider.get(), downloadManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it only stores the three arguments.
   */
  public static AppModule_ProvideAssetHelperFactory create(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new AppModule_ProvideAssetHelperFactory(
        module, sharedPreferencesProvider, downloadManagerProvider);
  }

  /**
   * Takes already-resolved values instead of providers; the null check on the returned helper is
   * the same.
   */
  public static AssetHelper proxyProvideAssetHelper(
      AppModule instance, SharedPreferences preferences, DownloadManager downloadManager) {
    return Preconditions.checkNotNull(
        instance.provideAssetHelper(preferences, downloadManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
