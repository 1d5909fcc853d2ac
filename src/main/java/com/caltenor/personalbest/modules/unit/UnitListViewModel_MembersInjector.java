/*
 * Dagger members injector for UnitListViewModel: injectMembers pulls one instance from each
 * provider and writes it into the target. The appContext goes first through the base ViewModel
 * injector, then dataRepo and progressHelper.
 */
package com.caltenor.personalbest.modules.unit;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitListViewModel_MembersInjector implements MembersInjector<UnitListViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  public UnitListViewModel_MembersInjector(
          Provider<Context> appContextProvider,
          Provider<DataRepo> dataRepoProvider,
          Provider<ProgressHelper> progressHelperProvider) {  
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
  }

  public static MembersInjector<UnitListViewModel> create(
          Provider<Context> appContextProvider,
          Provider<DataRepo> dataRepoProvider,
          Provider<ProgressHelper> progressHelperProvider) {  
      // Providers are stored, not resolved; get() is called on each injectMembers call.
      return new UnitListViewModel_MembersInjector(appContextProvider, dataRepoProvider, progressHelperProvider);
  }

  @Override
  public void injectMembers(UnitListViewModel instance) {  
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
    injectProgressHelper(instance, progressHelperProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because dataRepo and progressHelper are
   * package-private in the same package.
   */
  public static void injectDataRepo(UnitListViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectProgressHelper(UnitListViewModel instance, ProgressHelper progressHelper) {
    instance.progressHelper = progressHelper;
  }
}
