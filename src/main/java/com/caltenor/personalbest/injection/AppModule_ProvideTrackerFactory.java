/*
 * Supplies the Google Analytics Tracker from AppModule with no inputs. get() and the static proxy
 * both call provideTracker and throw NullPointerException if it returns null.
 */
package com.caltenor.personalbest.injection;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AppModule module;

  public AppModule_ProvideTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    // This factory does not cache, so every call asks the module for a Tracker again.
    return Preconditions.checkNotNull(
        module.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTrackerFactory create(AppModule module) {
    return new AppModule_ProvideTrackerFactory(module);
  }

  public static Tracker proxyProvideTracker(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
