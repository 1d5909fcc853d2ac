/*
 * Dagger members injector that sets the dataRepo field of a FallingBubbleWordsView from a
 * provider.
 */
package com.caltenor.personalbest.views;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FallingBubbleWordsView_MembersInjector implements MembersInjector<FallingBubbleWordsView> {
  private final Provider<DataRepo> dataRepoProvider;

  public FallingBubbleWordsView_MembersInjector(Provider<DataRepo> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<FallingBubbleWordsView> create(Provider<DataRepo> dataRepoProvider) {
    return new FallingBubbleWordsView_MembersInjector(dataRepoProvider);
  }

  @Override
  public void injectMembers(FallingBubbleWordsView instance) {
    // Asks the provider for a DataRepo on each call, so each injected view gets the instance the
    // provider hands out at that moment.
    injectDataRepo(instance, dataRepoProvider.get());
  }

  public static void injectDataRepo(FallingBubbleWordsView instance, DataRepo dataRepo) {
    // Writes the field directly, so it must be visible from this package.
    instance.dataRepo = dataRepo;
  }
}
