/*
 * Adapts FacebookModule.provideFacebookLogin to Dagger's Factory interface. get() asks
 * activityProvider for the activity at call time, so the login object is built around whatever
 * activity that provider currently returns. Neither get() nor the static proxy caches, and both
 * throw NullPointerException if the module returns null; the proxy serves a caller that already
 * has the activity.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.modules.register.social.FacebookLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacebookModule_ProvideFacebookLoginFactory implements
    Factory<FacebookLogin> {
  private final FacebookModule module;

  private final Provider<ViewModelActivity> activityProvider;

  public FacebookModule_ProvideFacebookLoginFactory(
      FacebookModule module, Provider<ViewModelActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FacebookLogin get() {
    return Preconditions.checkNotNull(
        module.provideFacebookLogin(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FacebookModule_ProvideFacebookLoginFactory create(
      FacebookModule module, Provider<ViewModelActivity> activityProvider) {
    return new FacebookModule_ProvideFacebookLoginFactory(module, activityProvider);
  }

  public static FacebookLogin proxyProvideFacebookLogin(
      FacebookModule instance, ViewModelActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFacebookLogin(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
