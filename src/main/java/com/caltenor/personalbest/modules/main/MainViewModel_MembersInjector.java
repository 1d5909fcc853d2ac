/*
 * Fills MainViewModel's injected fields from four providers. The app context goes through the base
 * ViewModel's injector, and the other three are assigned directly by the static helpers.
 * injectMembers asks each provider once per call, in a fixed order, so a provider that builds a
 * new object on each get() gives each view model its own.
 */
package com.caltenor.personalbest.modules.main;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ContentManager> contentManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public MainViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new MainViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, contentManagerProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The base ViewModel's field is filled through ViewModel_MembersInjector, before the three
    // fields declared on MainViewModel.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
    injectContentManager(instance, contentManagerProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, without null checks, so callers
   * in this package can set a field without a provider.
   */
  public static void injectDataRepo(MainViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectContentManager(MainViewModel instance, ContentManager contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectNetworkUtil(MainViewModel instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
