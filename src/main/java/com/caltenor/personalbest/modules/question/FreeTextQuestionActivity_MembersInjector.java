/*
 * Dagger members injector for FreeTextQuestionActivity. It keeps a provider for AudioHelper, and
 * injectMembers takes a value from it and assigns it to the activity's audioHelper field.
 */
package com.caltenor.personalbest.modules.question;

import com.caltenor.personalbest.utils.AudioHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeTextQuestionActivity_MembersInjector
        implements MembersInjector<FreeTextQuestionActivity> {
  private final Provider<AudioHelper> audioHelperProvider;

  public FreeTextQuestionActivity_MembersInjector(Provider<AudioHelper> audioHelperProvider) {
    this.audioHelperProvider = audioHelperProvider;
  }

  public static MembersInjector<FreeTextQuestionActivity> create(
      Provider<AudioHelper> audioHelperProvider) {
    return new FreeTextQuestionActivity_MembersInjector(audioHelperProvider);
  }

  @Override
  public void injectMembers(FreeTextQuestionActivity instance) {
    injectAudioHelper(instance, audioHelperProvider.get());
  }

  /**
   * Writes the field directly, so audioHelper must stay non-private.
   */
  public static void injectAudioHelper(FreeTextQuestionActivity instance, AudioHelper audioHelper) {
    instance.audioHelper = audioHelper;
  }
}
