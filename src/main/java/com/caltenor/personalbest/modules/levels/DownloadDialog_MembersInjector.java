/*
 * Fills the DownloadHelper field of a DownloadDialog. Each injectMembers call takes one helper
 * from the Provider and passes it to the static injectDownloadHelper, which assigns the
 * package-visible field directly.
 */
package com.caltenor.personalbest.modules.levels;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadDialog_MembersInjector implements MembersInjector<DownloadDialog> {
  private final Provider<DownloadHelper> downloadHelperProvider;

  public DownloadDialog_MembersInjector(Provider<DownloadHelper> downloadHelperProvider) {
    this.downloadHelperProvider = downloadHelperProvider;
  }

  public static MembersInjector<DownloadDialog> create(
      Provider<DownloadHelper> downloadHelperProvider) {
    return new DownloadDialog_MembersInjector(downloadHelperProvider);
  }

  @Override
  public void injectMembers(DownloadDialog instance) {
    injectDownloadHelper(instance, downloadHelperProvider.get());
  }

  public static void injectDownloadHelper(DownloadDialog instance, DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }
}
