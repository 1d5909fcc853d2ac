/*
 * Fills the injected fields of a NewAccountViewModel from three providers. injectMembers takes one
 * value from each provider per call and sets them in order: first the app context through the
 * shared ViewModel_MembersInjector helper, then the data repository, then the network helper. The
 * static methods each perform one of those field assignments on their own.
 */
package com.caltenor.personalbest.modules.register;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountViewModel_MembersInjector implements MembersInjector<NewAccountViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public NewAccountViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<NewAccountViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new NewAccountViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(NewAccountViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectDataRepo(NewAccountViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectNetworkUtil(NewAccountViewModel instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
