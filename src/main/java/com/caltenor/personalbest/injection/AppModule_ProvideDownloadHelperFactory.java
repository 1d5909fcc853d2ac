/*
 * Creates DownloadHelper by resolving SharedPreferences from its provider and handing it to
 * AppModule.provideDownloadHelper. That method also uses the application held by the module.
 */
package com.caltenor.personalbest.injection;

import android.content.SharedPreferences;

import com.caltenor.personalbest.modules.levels.DownloadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadHelperFactory implements Factory<DownloadHelper> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideDownloadHelperFactory(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * No caching here: two get() calls mean two module calls. The null check turns a null result
   * into a NullPointerException with the message below.
   */
  @Override
  public DownloadHelper get() {
    return Preconditions.checkNotNull(
        module.provideDownloadHelper(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it only stores the module and the preferences provider.
   */
  public static AppModule_ProvideDownloadHelperFactory create(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideDownloadHelperFactory(module, preferencesProvider);
  }

  /**
   * Direct form for a caller that already holds the preferences, with the same null check.
   */
  public static DownloadHelper proxyProvideDownloadHelper(
      AppModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideDownloadHelper(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
