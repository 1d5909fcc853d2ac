/*
 * Fills the injectable fields of a QuestionViewModel swipe card. The data repository and audio
 * helper go into the fields it inherits from AnswerViewModel through that class's injector, and
 * the HTML tag handler goes into the card's own tagHandler. No context or progress helper is
 * supplied, and each provider is asked once per injection.
 */
package com.caltenor.personalbest.modules.question;

import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.HtmlTagHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormRecognitionViewModel_QuestionViewModel_MembersInjector
    implements MembersInjector<FormRecognitionViewModel.QuestionViewModel> {
  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  private final Provider<HtmlTagHandler> tagHandlerProvider;

  public FormRecognitionViewModel_QuestionViewModel_MembersInjector(
      Provider<DataRepo> dataRepoProvider,
      Provider<AudioHelper> audioHelperProvider,
      Provider<HtmlTagHandler> tagHandlerProvider) {
    this.dataRepoProvider = dataRepoProvider;
    this.audioHelperProvider = audioHelperProvider;
    this.tagHandlerProvider = tagHandlerProvider;
  }

  public static MembersInjector<FormRecognitionViewModel.QuestionViewModel> create(
      Provider<DataRepo> dataRepoProvider,
      Provider<AudioHelper> audioHelperProvider,
      Provider<HtmlTagHandler> tagHandlerProvider) {
    return new FormRecognitionViewModel_QuestionViewModel_MembersInjector(
        dataRepoProvider, audioHelperProvider, tagHandlerProvider);
  }

  @Override
  public void injectMembers(FormRecognitionViewModel.QuestionViewModel instance) {
    // Inherited fields are written first. getTitle needs dataRepo and tagHandler, and onPlayClick
    // needs audioHelper.
    AnswerViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    AnswerViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
    injectTagHandler(instance, tagHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly; it can be used alone to swap just the tag handler.
   */
  public static void injectTagHandler(FormRecognitionViewModel.QuestionViewModel instance, HtmlTagHandler tagHandler) {
    instance.tagHandler = tagHandler;
  }
}
