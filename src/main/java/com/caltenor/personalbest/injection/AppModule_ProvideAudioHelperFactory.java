/*
 * Creates AudioHelper on demand. It resolves a ContentManager from its provider, passes it to
 * AppModule.provideAudioHelper and rejects a null result.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.ContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAudioHelperFactory implements Factory<AudioHelper> {
  private final AppModule module;

  private final Provider<ContentManager> contentManagerProvider;

  public AppModule_ProvideAudioHelperFactory(
      AppModule module, Provider<ContentManager> contentManagerProvider) {
    this.module = module;
    this.contentManagerProvider = contentManagerProvider;
  }

  /**
   * AudioHelper needs ContentManager, so a get() here can trigger the whole ContentManager chain
   * if it is not already built: repository, asset and download helpers, preferences and download
   * manager.
   */
  @Override
  public AudioHelper get() {
    return Preconditions.checkNotNull(
        module.provideAudioHelper(contentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it only stores the arguments.
   */
  public static AppModule_ProvideAudioHelperFactory create(
      AppModule module, Provider<ContentManager> contentManagerProvider) {
    return new AppModule_ProvideAudioHelperFactory(module, contentManagerProvider);
  }

  /**
   * Direct call with a ready ContentManager and the same null check as get().
   */
  public static AudioHelper proxyProvideAudioHelper(
      AppModule instance, ContentManager contentManager) {
    return Preconditions.checkNotNull(
        instance.provideAudioHelper(contentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
