/*
 * Dagger members injector for HangmanQuestionViewModel. It keeps four providers, and for each
 * injectMembers call it takes one value from every provider. The app context is written through
 * the ViewModel-level helper. The data repository, progress helper and audio helper are written
 * through the BaseQuestionViewModel-level helpers.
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

public final class HangmanQuestionViewModel_MembersInjector
    implements MembersInjector<HangmanQuestionViewModel> {
  /**
   * Providers are stored rather than resolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  /**
   * The constructor only stores the providers. Whether each get() returns a shared or a new object
   * depends on how the bindings behind them are scoped.
   */
  public HangmanQuestionViewModel_MembersInjector(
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
   * This static factory does the same work as the constructor, with the providers in the same
   * order.
   */
  public static MembersInjector<HangmanQuestionViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new HangmanQuestionViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, progressHelperProvider, audioHelperProvider);
  }

  @Override
  public void injectMembers(HangmanQuestionViewModel instance) {
    // The app context belongs to the ViewModel base type, so it is set through that type's
    // injector helper.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // The remaining three dependencies are fields of BaseQuestionViewModel, so they are set
    // through its helpers.
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(
        instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
  }
}
