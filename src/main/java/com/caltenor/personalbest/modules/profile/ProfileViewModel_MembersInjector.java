/*
 * Fills the injected fields of a ProfileViewModel from three providers. injectMembers takes one
 * value from each provider per call and assigns them in a fixed order: first the app context
 * through the shared ViewModel_MembersInjector helper, then the content manager, then the data
 * repository. Each static inject method performs one of those assignments, so a single dependency
 * can be set without building an injector.
 */
package com.caltenor.personalbest.modules.profile;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ContentManager> contentManagerProvider;

  private final Provider<DataRepo> dataRepoProvider;

  public ProfileViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<DataRepo> dataRepoProvider) {
    this.appContextProvider = appContextProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<Context> appContextProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<DataRepo> dataRepoProvider) {
    return new ProfileViewModel_MembersInjector(
        appContextProvider, contentManagerProvider, dataRepoProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Each get() runs at injection time, so the view model keeps whatever instance the provider
    // hands out at that moment.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectContentManager(instance, contentManagerProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; calling it again
   * simply replaces the earlier value.
   */
  public static void injectContentManager(ProfileViewModel instance, ContentManager contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectDataRepo(ProfileViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }
}
