/*
 * Fills the injected fields of a SortQuestionViewModel from four Dagger providers. The app context
 * goes in through ViewModel_MembersInjector; the data repository, progress helper and audio helper
 * go in through BaseQuestionViewModel_MembersInjector. The constructor and create only store the
 * providers. injectMembers calls get on each provider once per instance it fills, so whether
 * objects are shared is up to the providers.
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

public final class SortQuestionViewModel_MembersInjector
    implements MembersInjector<SortQuestionViewModel> {
  /**
   * One provider per injected field; none of them is read until injectMembers runs.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public SortQuestionViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  public static MembersInjector<SortQuestionViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new SortQuestionViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, progressHelperProvider, audioHelperProvider);
  }

  @Override
  public void injectMembers(SortQuestionViewModel instance) {
    // Sets the field declared on the root view model first, then the three fields of the base
    // question view model, calling get on each provider at that moment.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
  }
}
