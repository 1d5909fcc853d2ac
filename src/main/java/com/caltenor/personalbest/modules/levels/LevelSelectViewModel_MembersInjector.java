/*
 * Fills a LevelSelectViewModel's injected fields from four providers. The base class's app context
 * is set through ViewModel_MembersInjector, and the data repository, download helper and content
 * manager are assigned directly. The static inject methods write the view model's package-private
 * fields, so they must stay in the same package. Each injectMembers call asks every provider for a
 * fresh value.
 */
package com.caltenor.personalbest.modules.levels;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelSelectViewModel_MembersInjector implements MembersInjector<LevelSelectViewModel> {
    private final Provider<Context> appContextProvider;

    private final Provider<DataRepo> dataRepoProvider;

    private final Provider<DownloadHelper> downloadHelperProvider;

    private final Provider<ContentManager> contentManagerProvider;

    public LevelSelectViewModel_MembersInjector(
            Provider<Context> appContextProvider,
            Provider<DataRepo> dataRepoProvider,
            Provider<DownloadHelper> downloadHelperProvider,
            Provider<ContentManager> contentManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.dataRepoProvider = dataRepoProvider;
        this.downloadHelperProvider = downloadHelperProvider;
        this.contentManagerProvider = contentManagerProvider;
    }

    /**
     * Factory with the same effect as the constructor, typed as a MembersInjector.
     */
    public static MembersInjector<LevelSelectViewModel> create(
            Provider<Context> appContextProvider,
            Provider<DataRepo> dataRepoProvider,
            Provider<DownloadHelper> downloadHelperProvider,
            Provider<ContentManager> contentManagerProvider) {
        return new LevelSelectViewModel_MembersInjector(
                appContextProvider, dataRepoProvider, downloadHelperProvider, contentManagerProvider);
    }

    @Override
    public void injectMembers(LevelSelectViewModel instance) {
        // The parent class's field is filled through its own injector, so this class only knows
        // the view model's own fields.
        ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
        injectDataRepo(instance, dataRepoProvider.get());
        injectDownloadHelper(instance, downloadHelperProvider.get());
        injectContentManager(instance, contentManagerProvider.get());
    }

    /**
     * Can be used alone to set a different repository on an existing instance without touching the
     * other fields.
     */
    public static void injectDataRepo(LevelSelectViewModel instance, DataRepo dataRepo) {
        instance.dataRepo = dataRepo;
    }

    public static void injectDownloadHelper(LevelSelectViewModel instance, DownloadHelper downloadHelper) {
        instance.downloadHelper = downloadHelper;
    }

    public static void injectContentManager(LevelSelectViewModel instance, ContentManager contentManager) {
        instance.contentManager = contentManager;
    }
}
