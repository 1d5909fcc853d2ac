/*
 * Fills the dataRepo field of a ParsePushReceiver. create wraps a DataRepo provider, and
 * injectMembers pulls one DataRepo from it per call. It hands that DataRepo to the static
 * injectDataRepo, which writes the field directly and can also be called on its own.
 */
package com.caltenor.personalbest.notifications;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParsePushReceiver_MembersInjector implements MembersInjector<ParsePushReceiver> {
  private final Provider<DataRepo> dataRepoProvider;

  public ParsePushReceiver_MembersInjector(Provider<DataRepo> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<ParsePushReceiver> create(Provider<DataRepo> dataRepoProvider) {
    return new ParsePushReceiver_MembersInjector(dataRepoProvider);
  }

  @Override
  public void injectMembers(ParsePushReceiver instance) {
    // get() runs again on every injection, so whether receivers share one DataRepo depends on the
    // provider.
    injectDataRepo(instance, dataRepoProvider.get());
  }

  public static void injectDataRepo(ParsePushReceiver instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }
}
