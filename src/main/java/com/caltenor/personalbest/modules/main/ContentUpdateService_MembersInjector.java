/*
 * Fills a ContentUpdateService's three injected fields (content manager, download helper and
 * shared preferences) from providers. Each injectMembers call takes a fresh value from every
 * provider. The static inject methods write the service's package-private fields, so they must
 * stay in this package.
 */
package com.caltenor.personalbest.modules.main;

import android.content.SharedPreferences;

import com.caltenor.personalbest.modules.levels.DownloadHelper;
import com.caltenor.personalbest.utils.ContentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentUpdateService_MembersInjector implements MembersInjector<ContentUpdateService> {
    private final Provider<ContentManager> contentManagerProvider;

    private final Provider<DownloadHelper> downloadHelperProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ContentUpdateService_MembersInjector(
            Provider<ContentManager> contentManagerProvider,
            Provider<DownloadHelper> downloadHelperProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contentManagerProvider = contentManagerProvider;
        this.downloadHelperProvider = downloadHelperProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Factory with the same effect as the constructor.
     */
    public static MembersInjector<ContentUpdateService> create(
            Provider<ContentManager> contentManagerProvider,
            Provider<DownloadHelper> downloadHelperProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ContentUpdateService_MembersInjector(
                contentManagerProvider, downloadHelperProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(ContentUpdateService instance) {
        injectContentManager(instance, contentManagerProvider.get());
        injectDownloadHelper(instance, downloadHelperProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public static void injectContentManager(ContentUpdateService instance, ContentManager contentManager) {
        instance.contentManager = contentManager;
    }

    public static void injectDownloadHelper(ContentUpdateService instance, DownloadHelper downloadHelper) {
        instance.downloadHelper = downloadHelper;
    }

    /**
     * handleDownloadCompleteAction reads the stored level download request id from the
     * SharedPreferences set here.
     */
    public static void injectSharedPreferences(ContentUpdateService instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
