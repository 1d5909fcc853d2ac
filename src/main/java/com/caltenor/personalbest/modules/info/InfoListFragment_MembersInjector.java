/*
 * Fills the DataRepo field of an InfoListFragment. Each injectMembers call fetches one value from
 * the Provider and passes it to the static injectDataRepo, which writes the field directly.
 */
package com.caltenor.personalbest.modules.info;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoListFragment_MembersInjector implements MembersInjector<InfoListFragment> {
  private final Provider<DataRepo> dataRepoProvider;

  public InfoListFragment_MembersInjector(Provider<DataRepo> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<InfoListFragment> create(Provider<DataRepo> dataRepoProvider) {
    return new InfoListFragment_MembersInjector(dataRepoProvider);
  }

  @Override
  public void injectMembers(InfoListFragment instance) {
    injectDataRepo(instance, dataRepoProvider.get());
  }

  /**
   * Can also be called on its own to place a DataRepo without going through a Provider.
   */
  public static void injectDataRepo(InfoListFragment instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }
}
