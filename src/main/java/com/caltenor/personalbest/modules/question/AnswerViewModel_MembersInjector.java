/*
 * Sets an AnswerViewModel's dataRepo and audioHelper from two providers, calling get() on each
 * once per injectMembers call, in that order.
 */
package com.caltenor.personalbest.modules.question;

import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerViewModel_MembersInjector implements MembersInjector<AnswerViewModel> {
  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public AnswerViewModel_MembersInjector(
      Provider<DataRepo> dataRepoProvider, Provider<AudioHelper> audioHelperProvider) {
    this.dataRepoProvider = dataRepoProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  public static MembersInjector<AnswerViewModel> create(
      Provider<DataRepo> dataRepoProvider, Provider<AudioHelper> audioHelperProvider) {
    return new AnswerViewModel_MembersInjector(dataRepoProvider, audioHelperProvider);
  }

  @Override
  public void injectMembers(AnswerViewModel instance) {
    injectDataRepo(instance, dataRepoProvider.get());
    injectAudioHelper(instance, audioHelperProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, so they also work without
   * providers.
   */
  public static void injectDataRepo(AnswerViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectAudioHelper(AnswerViewModel instance, AudioHelper audioHelper) {
    instance.audioHelper = audioHelper;
  }
}
