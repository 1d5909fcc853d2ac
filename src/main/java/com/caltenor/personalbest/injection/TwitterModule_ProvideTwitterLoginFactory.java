/*
 * Adapts TwitterModule.provideTwitterLogin to Dagger's Factory interface. get() asks
 * activityProvider for the activity at call time and passes it to the module, so the result
 * follows whatever activity that provider returns. Neither get() nor the static proxy caches, and
 * both throw NullPointerException if the module returns null; the proxy serves a caller that
 * already has the activity.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.modules.register.social.TwitterLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwitterModule_ProvideTwitterLoginFactory implements
    Factory<TwitterLogin> {
  private final TwitterModule module;

  private final Provider<ViewModelActivity> activityProvider;

  public TwitterModule_ProvideTwitterLoginFactory(
      TwitterModule module, Provider<ViewModelActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TwitterLogin get() {
    return Preconditions.checkNotNull(
        module.provideTwitterLogin(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TwitterModule_ProvideTwitterLoginFactory create(
      TwitterModule module, Provider<ViewModelActivity> activityProvider) {
    return new TwitterModule_ProvideTwitterLoginFactory(module, activityProvider);
  }

  public static TwitterLogin proxyProvideTwitterLogin(
      TwitterModule instance, ViewModelActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideTwitterLogin(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
