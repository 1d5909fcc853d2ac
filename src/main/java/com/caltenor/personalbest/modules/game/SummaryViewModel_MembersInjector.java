/*
 * Fills a SummaryViewModel's injected fields from three providers. injectMembers sets the base
 * class's app context through ViewModel_MembersInjector, then sets dataRepo and progressHelper.
 * The static inject methods write the fields directly, which the language allows only because
 * SummaryViewModel keeps them package-private in this package.
 */
package com.caltenor.personalbest.modules.game;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryViewModel_MembersInjector implements MembersInjector<SummaryViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  public SummaryViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
  }

  public static MembersInjector<SummaryViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider) {
    return new SummaryViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, progressHelperProvider);
  }

  /**
   * Calls get() on every provider for each instance, so whether instances share a DataRepo or
   * ProgressHelper depends on how the providers are bound.
   */
  @Override
  public void injectMembers(SummaryViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(
        instance, appContextProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
    injectProgressHelper(instance, progressHelperProvider.get());
  }

  /**
   * Static, so it can set one field on any instance without building an injector.
   */
  public static void injectDataRepo(SummaryViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectProgressHelper(SummaryViewModel instance, ProgressHelper progressHelper) {
    instance.progressHelper = progressHelper;
  }
}
