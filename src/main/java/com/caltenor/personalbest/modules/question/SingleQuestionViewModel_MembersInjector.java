/*
 * Fills the injected fields of a SingleQuestionViewModel from four stored providers. The
 * application context is set through the ViewModel injector, and the data repository, progress
 * helper and audio helper are set through the BaseQuestionViewModel injector. Every injectMembers
 * call fetches a fresh value from each provider, so instance sharing depends on how the providers
 * are scoped.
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

public final class SingleQuestionViewModel_MembersInjector
    implements MembersInjector<SingleQuestionViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public SingleQuestionViewModel_MembersInjector(Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider, Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  /**
   * A static factory that takes the same four providers as the constructor.
   */
  public static MembersInjector<SingleQuestionViewModel> create(
      Provider<Context> appContextProvider, Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new SingleQuestionViewModel_MembersInjector(appContextProvider, dataRepoProvider,
        progressHelperProvider, audioHelperProvider);
  }

  @Override
  public void injectMembers(SingleQuestionViewModel instance) {
    // All four fields are set before injectMembers returns, so code running after
    // activityComponent.inject can use appContext, dataRepo and the helpers.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
  }
}
