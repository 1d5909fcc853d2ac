/*
 * Sets the DataRepo field of an InfoFragment for Dagger. injectMembers takes one value from the
 * held Provider on each call and hands it to the static injectDataRepo, which assigns the field
 * directly.
 */
package com.caltenor.personalbest.modules.info;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<DataRepo> dataRepoProvider;

  public InfoFragment_MembersInjector(Provider<DataRepo> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<DataRepo> dataRepoProvider) {
    return new InfoFragment_MembersInjector(dataRepoProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectDataRepo(instance, dataRepoProvider.get());
  }

  /**
   * Assigns the field directly, so InfoFragment.dataRepo must stay visible to this package.
   */
  public static void injectDataRepo(InfoFragment instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }
}
