/*
 * Dagger MembersInjector that fills the dataRepo field of a BubbleWordsView from a Provider.
 * injectMembers asks the provider for a DataRepo on every call. injectDataRepo writes the field
 * directly, so the field must stay non-private and visible from this package.
 */
package com.caltenor.personalbest.views;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BubbleWordsView_MembersInjector implements MembersInjector<BubbleWordsView> {
  private final Provider<DataRepo> dataRepoProvider;

  public BubbleWordsView_MembersInjector(Provider<DataRepo> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<BubbleWordsView> create(Provider<DataRepo> dataRepoProvider) {
    return new BubbleWordsView_MembersInjector(dataRepoProvider);
  }

  @Override
  public void injectMembers(BubbleWordsView instance) {
    injectDataRepo(instance, dataRepoProvider.get());
  }

  public static void injectDataRepo(BubbleWordsView instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }
}
