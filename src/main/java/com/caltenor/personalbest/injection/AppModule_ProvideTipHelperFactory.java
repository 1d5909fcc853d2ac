/*
 * Supplies TipHelper objects from AppModule, with no dependencies of its own. Both get() and the
 * static proxy delegate to provideTipHelper and throw NullPointerException on a null result.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.utils.TipHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTipHelperFactory implements Factory<TipHelper> {
  private final AppModule module;

  public AppModule_ProvideTipHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TipHelper get() {
    // Each call invokes provideTipHelper again, so having a single instance depends on a caching
    // wrapper such as DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideTipHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTipHelperFactory create(AppModule module) {
    return new AppModule_ProvideTipHelperFactory(module);
  }

  public static TipHelper proxyProvideTipHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTipHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
