/*
 * Dagger members injector for FreeTextPictureQuestionViewModel. It holds one provider per injected
 * field, and injectMembers takes a value from each provider and assigns it. The inherited fields
 * (app context, data repo, progress helper, audio helper) are set through the injectors of
 * ViewModel and BaseQuestionViewModel. Only contentManager is set directly here. Dagger runs it
 * when the view model's constructor calls activityComponent.inject(this), so those fields are
 * unset until then.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel_MembersInjector;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeTextPictureQuestionViewModel_MembersInjector
        implements MembersInjector<FreeTextPictureQuestionViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ProgressHelper> progressHelperProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  private final Provider<ContentManager> contentManagerProvider;

  /**
   * Providers are stored unresolved; get is called on them for each injectMembers call.
   */
  public FreeTextPictureQuestionViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider,
      Provider<ContentManager> contentManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.progressHelperProvider = progressHelperProvider;
    this.audioHelperProvider = audioHelperProvider;
    this.contentManagerProvider = contentManagerProvider;
  }

  public static MembersInjector<FreeTextPictureQuestionViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ProgressHelper> progressHelperProvider,
      Provider<AudioHelper> audioHelperProvider,
      Provider<ContentManager> contentManagerProvider) {
    return new FreeTextPictureQuestionViewModel_MembersInjector(
        appContextProvider,
        dataRepoProvider,
        progressHelperProvider,
        audioHelperProvider,
        contentManagerProvider);
  }

  @Override
  public void injectMembers(FreeTextPictureQuestionViewModel instance) {
    // Fields are filled from the top of the hierarchy down: ViewModel's first, then
    // BaseQuestionViewModel's, then this class's own.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, dataRepoProvider.get());
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, progressHelperProvider.get());
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
    injectContentManager(instance, contentManagerProvider.get());
  }

  public static void injectContentManager(
      FreeTextPictureQuestionViewModel instance, ContentManager contentManager) {
    // Assigns the field directly, so contentManager must stay non-private for this to compile.
    instance.contentManager = contentManager;
  }
}
