/*
 * Fills a SwipeQuestionViewModel's injected fields. injectMembers takes one instance from each of
 * four providers and passes them to the field setters of ViewModel and BaseQuestionViewModel.
 * Providers are queried on each injectMembers call, not when the injector is built; create only
 * wraps the constructor.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel_MembersInjector;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwipeQuestionViewModel_MembersInjector implements MembersInjector<SwipeQuestionViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public SwipeQuestionViewModel_MembersInjector(Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider, Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  public static MembersInjector<SwipeQuestionViewModel> create(
      Provider<Context> appContextProvider, Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider, Provider<AudioHelper> audioHelperProvider) {
    return new SwipeQuestionViewModel_MembersInjector(appContextProvider, dataRepoProvider, progressHelperProvider, audioHelperProvider);
  }

  @Override
  public void injectMembers(SwipeQuestionViewModel instance) {
    // The app context goes through the ViewModel-level setter; the data repository and the
    // progress and audio helpers go through the base question view model's setters.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
  }
}
