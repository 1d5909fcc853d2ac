/*
 * Fills the injected fields of a BaseQuestionViewModel from four providers. injectMembers takes
 * one value from each provider per call and assigns them in a fixed order: first the app context
 * through the shared ViewModel_MembersInjector helper, then the data repository, the progress
 * helper and the audio helper. Each static inject method performs one of those assignments on its
 * own, so a single field can be set without an injector instance.
 */
package com.caltenor.personalbest.modules.question.base;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseQuestionViewModel_MembersInjector implements MembersInjector<BaseQuestionViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public BaseQuestionViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  public static MembersInjector<BaseQuestionViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new BaseQuestionViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, progressHelperProvider, audioHelperProvider);
  }

  @Override
  public void injectMembers(BaseQuestionViewModel instance) {
    // The context is set first, through the same helper the other view model injectors use, before
    // the question-specific fields.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
    injectProgressHelper(instance, progressHelperProvider.get());
    injectAudioHelper(instance, audioHelperProvider.get());
  }

  /**
   * A direct field write: the field must be visible from this package, and calling the method
   * again overwrites the earlier value.
   */
  public static void injectDataRepo(BaseQuestionViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectProgressHelper(BaseQuestionViewModel instance, ProgressHelper progressHelper) {
    instance.progressHelper = progressHelper;
  }

  public static void injectAudioHelper(BaseQuestionViewModel instance, AudioHelper audioHelper) {
    instance.audioHelper = audioHelper;
  }
}
