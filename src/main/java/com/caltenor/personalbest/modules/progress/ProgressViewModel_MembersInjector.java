/*
 * Fills the injected fields of a ProgressViewModel from three providers. The application context
 * goes through the base ViewModel's injector, while dataRepo and progressHelper are written
 * straight into their package-visible fields. Each injectMembers call calls get() on every
 * provider once.
 */
package com.caltenor.personalbest.modules.progress;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressViewModel_MembersInjector implements MembersInjector<ProgressViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  public ProgressViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<ProgressViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider) {
    return new ProgressViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, progressHelperProvider);
  }

  @Override
  public void injectMembers(ProgressViewModel instance) {
    // Sets the context field declared on the base ViewModel through that class's own injector.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
    injectProgressHelper(instance, progressHelperProvider.get());
  }

  /**
   * Static, so it can set the field on a given instance without any provider.
   */
  public static void injectDataRepo(ProgressViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectProgressHelper(
      ProgressViewModel instance, ProgressHelper progressHelper) {
    instance.progressHelper = progressHelper;
  }
}
