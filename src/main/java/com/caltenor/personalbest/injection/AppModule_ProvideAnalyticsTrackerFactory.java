/*
 * Adapts the Google Analytics Tracker into the app's AnalyticsTracker. It resolves a Tracker from
 * its provider and hands it to AppModule.provideAnalyticsTracker.
 */
package com.caltenor.personalbest.injection;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.valleno.components.analytics.interfaces.AnalyticsTracker;

public final class AppModule_ProvideAnalyticsTrackerFactory
    implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<Tracker> trackerProvider;

  public AppModule_ProvideAnalyticsTrackerFactory(
      AppModule module, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The Tracker is obtained before the module method runs, so a failure while building it surfaces
   * here before any wrapper is created.
   */
  @Override
  public AnalyticsTracker get() {
    return Preconditions.checkNotNull(
        module.provideAnalyticsTracker(trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction entry that only stores the module and Tracker provider; nothing is
   * resolved until get() is called.
   */
  public static AppModule_ProvideAnalyticsTrackerFactory create(
      AppModule module, Provider<Tracker> trackerProvider) {
    return new AppModule_ProvideAnalyticsTrackerFactory(module, trackerProvider);
  }

  /**
   * Direct form that takes a ready Tracker and applies the same null rejection as get().
   */
  public static AnalyticsTracker proxyProvideAnalyticsTracker(
      AppModule instance, Tracker tracker) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsTracker(tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
