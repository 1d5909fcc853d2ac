/*
 * Dagger members injector that fills the dateRepo field of an InstructionsViewModel with a
 * DataRepo from its provider.
 */
package com.caltenor.personalbest.views;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsViewModel_MembersInjector implements MembersInjector<InstructionsViewModel> {
  private final Provider<DataRepo> dateRepoProvider;

  public InstructionsViewModel_MembersInjector(Provider<DataRepo> dateRepoProvider) {
    this.dateRepoProvider = dateRepoProvider;
  }

  public static MembersInjector<InstructionsViewModel> create(Provider<DataRepo> dateRepoProvider) {
    return new InstructionsViewModel_MembersInjector(dateRepoProvider);
  }

  @Override
  public void injectMembers(InstructionsViewModel instance) {
    // Fetches from the provider on each injection and passes the result to the static setter,
    // which callers can also use directly.
    injectDateRepo(instance, dateRepoProvider.get());
  }

  public static void injectDateRepo(InstructionsViewModel instance, DataRepo dateRepo) {
    instance.dateRepo = dateRepo;
  }
}
