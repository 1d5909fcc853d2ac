/*
 * Fills the injected fields of an OverviewViewModel: the application context through the base view
 * model's injector, then dataRepo. Each provider's get is called once per injectMembers call.
 */
package com.caltenor.personalbest.modules.game;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewViewModel_MembersInjector implements MembersInjector<OverviewViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  public OverviewViewModel_MembersInjector(
      Provider<Context> appContextProvider, Provider<DataRepo> dataRepoProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<OverviewViewModel> create(
      Provider<Context> appContextProvider, Provider<DataRepo> dataRepoProvider) {
    return new OverviewViewModel_MembersInjector(appContextProvider, dataRepoProvider);
  }

  @Override
  public void injectMembers(OverviewViewModel instance) {
    // Context is injected before dataRepo; OverviewViewModel's constructor reads appContext, and
    // onStart reads dataRepo.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
  }

  public static void injectDataRepo(OverviewViewModel instance, DataRepo dataRepo) {
    // Direct assignment works because dataRepo is package-visible and this class shares
    // OverviewViewModel's package.
    instance.dataRepo = dataRepo;
  }
}
