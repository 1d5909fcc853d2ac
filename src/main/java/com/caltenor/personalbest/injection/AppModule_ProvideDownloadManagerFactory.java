/*
 * Returns the system DownloadManager obtained by AppModule.provideDownloadManager, which takes no
 * dependencies.
 */
package com.caltenor.personalbest.injection;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule module;

  public AppModule_ProvideDownloadManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * If the system service lookup yields null, this check throws NullPointerException with the
   * message shown instead of injecting null.
   */
  @Override
  public DownloadManager get() {
    return Preconditions.checkNotNull(
        module.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDownloadManagerFactory create(AppModule module) {
    return new AppModule_ProvideDownloadManagerFactory(module);
  }

  /**
   * Static form of the same lookup and null check.
   */
  public static DownloadManager proxyProvideDownloadManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
