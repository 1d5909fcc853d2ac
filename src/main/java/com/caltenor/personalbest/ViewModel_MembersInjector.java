/*
 * Sets a ViewModel's appContext field to a Context taken from a provider. injectMembers asks the
 * provider for a fresh value on each call, while the static injectAppContext assigns a context the
 * caller already has.
 */
package com.caltenor.personalbest;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModel_MembersInjector implements MembersInjector<ViewModel> {
  private final Provider<Context> appContextProvider;

  public ViewModel_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ViewModel> create(Provider<Context> appContextProvider) {
    return new ViewModel_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(ViewModel instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectAppContext(ViewModel instance, Context appContext) {
    // Writes the field directly, so the field must be accessible from this package.
    instance.appContext = appContext;
  }
}
