/*
 * Produces the Analytics service by first resolving an AnalyticsTracker from its provider and then
 * calling AppModule.provideAnalytics with it. The result is null-checked.
 */
package com.caltenor.personalbest.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.valleno.components.analytics.Analytics;
import uk.co.valleno.components.analytics.interfaces.AnalyticsTracker;

public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  public AppModule_ProvideAnalyticsFactory(
      AppModule module, Provider<AnalyticsTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call asks the tracker provider again and calls the module again. Any single-instance
   * guarantee has to come from how this factory is wrapped, not from the factory itself.
   */
  @Override
  public Analytics get() {
    return Preconditions.checkNotNull(
        module.provideAnalytics(trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAnalyticsFactory create(
      AppModule module, Provider<AnalyticsTracker> trackerProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, trackerProvider);
  }

  /**
   * Bypasses providers: the caller passes an already-built tracker. A null return still throws
   * NullPointerException with the message shown.
   */
  public static Analytics proxyProvideAnalytics(AppModule instance, AnalyticsTracker tracker) {
    return Preconditions.checkNotNull(
        instance.provideAnalytics(tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
