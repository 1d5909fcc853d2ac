/*
 * Fills the injectable fields of a ChooseTheWordViewModel from four providers. The application
 * context goes into the base ViewModel field; the data repository, progress helper and audio
 * helper go into the BaseQuestionViewModel fields. The providers are stored when the injector is
 * built, and each one is asked for a value every time injectMembers runs, not once up front. The
 * helpers therefore exist only after injection, so a view model must not touch them before
 * injectMembers has been called on it.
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

public final class ChooseTheWordViewModel_MembersInjector
    implements MembersInjector<ChooseTheWordViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public ChooseTheWordViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  public static MembersInjector<ChooseTheWordViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    // Static factory equivalent to calling the constructor with the same four providers.
    return new ChooseTheWordViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, progressHelperProvider, audioHelperProvider);
  }

  @Override
  public void injectMembers(ChooseTheWordViewModel instance) {
    // The base-class field is written first, then the question-level fields. Each get() happens
    // here, once per injection, rather than when the injector is built.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(
        instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
  }
}
