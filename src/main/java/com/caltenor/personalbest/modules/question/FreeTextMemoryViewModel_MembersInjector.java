/*
 * Fills a FreeTextMemoryViewModel's injected fields with an app context, a data repository, a
 * progress helper and an audio helper, each fetched from its Provider at the moment of injection.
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

@SuppressWarnings("all")
public final class FreeTextMemoryViewModel_MembersInjector implements MembersInjector<FreeTextMemoryViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public FreeTextMemoryViewModel_MembersInjector(Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider, Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the four providers in the same
   * order.
   */
  public static MembersInjector<FreeTextMemoryViewModel> create(Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider, Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new FreeTextMemoryViewModel_MembersInjector(appContextProvider, dataRepoProvider, progressHelperProvider, audioHelperProvider);
  }

  /**
   * get is called on each provider once per injection, so how those providers are scoped decides
   * whether instances are shared. The context goes through the ViewModel setter and the other
   * three go through the BaseQuestionViewModel setters.
   */
  @Override
  public void injectMembers(FreeTextMemoryViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
  }
}
