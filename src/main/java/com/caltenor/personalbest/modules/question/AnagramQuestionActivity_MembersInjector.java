/*
 * Sets the activity's dataRepo field from a provider, calling get() once per injectMembers call.
 */
package com.caltenor.personalbest.modules.question;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnagramQuestionActivity_MembersInjector
    implements MembersInjector<AnagramQuestionActivity> {
  private final Provider<DataRepo> dataRepoProvider;

  public AnagramQuestionActivity_MembersInjector(Provider<DataRepo> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<AnagramQuestionActivity> create(
      Provider<DataRepo> dataRepoProvider) {
    return new AnagramQuestionActivity_MembersInjector(dataRepoProvider);
  }

  @Override
  public void injectMembers(AnagramQuestionActivity instance) {
    injectDataRepo(instance, dataRepoProvider.get());
  }

  /**
   * Static setter that writes the package-visible field directly and works with any DataRepo
   * instance.
   */
  public static void injectDataRepo(AnagramQuestionActivity instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }
}
