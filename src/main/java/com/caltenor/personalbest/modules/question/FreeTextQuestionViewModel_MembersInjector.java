/*
 * Dagger members injector for FreeTextQuestionViewModel. It stores providers for the four fields
 * the view model inherits, and injectMembers takes a value from each and hands it to the injectors
 * of ViewModel and BaseQuestionViewModel. The view model has no injected fields of its own, so
 * nothing is assigned directly here.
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

public final class FreeTextQuestionViewModel_MembersInjector
    implements MembersInjector<FreeTextQuestionViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  /**
   * Providers are kept unresolved; get is called on them for each injectMembers call.
   */
  public FreeTextQuestionViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  public static MembersInjector<FreeTextQuestionViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new FreeTextQuestionViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, progressHelperProvider, audioHelperProvider);
  }

  @Override
  public void injectMembers(FreeTextQuestionViewModel instance) {
    // The app context is set first, then the base question fields, following the class hierarchy
    // from the top down.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
  }
}
