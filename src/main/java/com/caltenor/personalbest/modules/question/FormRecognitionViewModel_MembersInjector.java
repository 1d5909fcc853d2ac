/*
 * Fills the injectable fields of a FormRecognitionViewModel from five providers. The context goes
 * into the base ViewModel field, and the data repository, progress helper and audio helper go into
 * the BaseQuestionViewModel fields through that class's injector. The HTML tag handler is written
 * directly into this class's own tagHandler field. Each provider is asked for a value once per
 * injectMembers call.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel_MembersInjector;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.HtmlTagHandler;
import com.caltenor.personalbest.utils.ProgressHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormRecognitionViewModel_MembersInjector
    implements MembersInjector<FormRecognitionViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  private final Provider<HtmlTagHandler> tagHandlerProvider;

  public FormRecognitionViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider,
      Provider<HtmlTagHandler> tagHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
    this.tagHandlerProvider = tagHandlerProvider;
  }

  public static MembersInjector<FormRecognitionViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider,
      Provider<HtmlTagHandler> tagHandlerProvider) {
    // Static factory equivalent to calling the constructor with the same five providers.
    return new FormRecognitionViewModel_MembersInjector(
        appContextProvider,
        dataRepoProvider,
        progressHelperProvider,
        audioHelperProvider,
        tagHandlerProvider);
  }

  @Override
  public void injectMembers(FormRecognitionViewModel instance) {
    // Inherited fields are written before this class's own tagHandler, using the base classes'
    // static inject methods.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(
        instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
    injectTagHandler(instance, tagHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why it can reach the field from the same
   * package. It can also be called on its own to set just the handler.
   */
  public static void injectTagHandler(
      FormRecognitionViewModel instance, HtmlTagHandler tagHandler) {
    instance.tagHandler = tagHandler;
  }
}
