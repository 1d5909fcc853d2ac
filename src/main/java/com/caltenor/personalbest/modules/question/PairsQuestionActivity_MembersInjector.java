/*
 * Sets the injected dataRepo field of a PairsQuestionActivity from a stored provider, asking the
 * provider for a value on each injectMembers call.
 */
package com.caltenor.personalbest.modules.question;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairsQuestionActivity_MembersInjector
    implements MembersInjector<PairsQuestionActivity> {
  private final Provider<DataRepo> dataRepoProvider;

  public PairsQuestionActivity_MembersInjector(Provider<DataRepo> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<PairsQuestionActivity> create(Provider<DataRepo> dataRepoProvider) {
    return new PairsQuestionActivity_MembersInjector(dataRepoProvider);
  }

  @Override
  public void injectMembers(PairsQuestionActivity instance) {
    injectDataRepo(instance, dataRepoProvider.get());
  }

  /**
   * Writes the field directly from the same package, so the activity's dataRepo field cannot be
   * private.
   */
  public static void injectDataRepo(PairsQuestionActivity instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }
}
