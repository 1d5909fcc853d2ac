/*
 * Fills an AnagramViewModel's injected fields from four providers, all of them declared on its
 * base classes. The context goes through the ViewModel injector, and the data repository, progress
 * helper and audio helper go through the base question view model's injector. It writes no field
 * declared on AnagramViewModel itself.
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

public final class AnagramViewModel_MembersInjector implements MembersInjector<AnagramViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public AnagramViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with the same providers.
   */
  public static MembersInjector<AnagramViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new AnagramViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, progressHelperProvider, audioHelperProvider);
  }

  /**
   * Calls get() on each provider once and writes the values in the order context, data repository,
   * progress helper, audio helper.
   */
  @Override
  public void injectMembers(AnagramViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
  }
}
