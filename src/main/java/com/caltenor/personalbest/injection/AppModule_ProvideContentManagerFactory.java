/*
 * Assembles ContentManager from five dependencies, each pulled from its own provider when get() is
 * called. It passes them to AppModule.provideContentManager and null-checks the result. Every
 * provider has a distinct type, so the compiler rejects a swapped order among the constructor
 * arguments.
 */
package com.caltenor.personalbest.injection;

import android.app.DownloadManager;
import android.content.SharedPreferences;

import com.caltenor.personalbest.modules.levels.DownloadHelper;
import com.caltenor.personalbest.utils.AssetHelper;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentManagerFactory implements Factory<ContentManager> {
  private final AppModule module;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<AssetHelper> assetHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public AppModule_ProvideContentManagerFactory(
      AppModule module,
      Provider<DataRepo> dataRepoProvider,
      Provider<AssetHelper> assetHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    this.module = module;
    this.dataRepoProvider = dataRepoProvider;
    this.assetHelperProvider = assetHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  /**
   * Providers are queried left to right: DataRepo, AssetHelper, SharedPreferences,
   * DownloadManager, DownloadHelper. Resolving AssetHelper itself needs preferences and the
   * download manager, so with unscoped providers those two would be requested twice in one get().
   */
  @Override
  public ContentManager get() {
    return Preconditions.checkNotNull(
        module.provideContentManager(
            dataRepoProvider.get(),
            assetHelperProvider.get(),
            sharedPreferencesProvider.get(),
            downloadManagerProvider.get(),
            downloadHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; no dependency is resolved here.
   */
  public static AppModule_ProvideContentManagerFactory create(
      AppModule module,
      Provider<DataRepo> dataRepoProvider,
      Provider<AssetHelper> assetHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    return new AppModule_ProvideContentManagerFactory(
        module,
        dataRepoProvider,
        assetHelperProvider,
        sharedPreferencesProvider,
        downloadManagerProvider,
        downloadHelperProvider);
  }

  /**
   * Takes the five resolved objects directly, in the module method's parameter order. A null
   * ContentManager still throws NullPointerException.
   */
  public static ContentManager proxyProvideContentManager(
      AppModule instance,
      DataRepo dataRepo,
      AssetHelper assetHelper,
      SharedPreferences preferences,
      DownloadManager downloadManager,
      DownloadHelper downloadHelper) {
    return Preconditions.checkNotNull(
        instance.provideContentManager(
            dataRepo, assetHelper, preferences, downloadManager, downloadHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
