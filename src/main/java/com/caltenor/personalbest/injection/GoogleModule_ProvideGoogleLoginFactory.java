/*
 * Adapts GoogleModule.provideGoogleLogin to Dagger's Factory interface. get() asks
 * activityProvider for the activity each time it runs, and the module pairs it with its own stored
 * GoogleLoginApplication. Neither get() nor the static proxy caches, and both throw
 * NullPointerException if the module returns null.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.modules.register.social.GoogleLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleModule_ProvideGoogleLoginFactory implements
    Factory<GoogleLogin> {
  private final GoogleModule module;

  private final Provider<ViewModelActivity> activityProvider;

  public GoogleModule_ProvideGoogleLoginFactory(
      GoogleModule module, Provider<ViewModelActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleLogin get() {
    return Preconditions.checkNotNull(
        module.provideGoogleLogin(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleModule_ProvideGoogleLoginFactory create(
      GoogleModule module, Provider<ViewModelActivity> activityProvider) {
    return new GoogleModule_ProvideGoogleLoginFactory(module, activityProvider);
  }

  public static GoogleLogin proxyProvideGoogleLogin(
      GoogleModule instance, ViewModelActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideGoogleLogin(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
