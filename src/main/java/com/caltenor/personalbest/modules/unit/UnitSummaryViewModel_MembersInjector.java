/*
 * Fills the view model's injected fields from four providers, asking each provider for one value
 * per injectMembers call. The application context goes through the base view model's injector, and
 * the three helpers are assigned to package-visible fields. The static inject methods let callers
 * set a single field without going through providers.
 */
package com.caltenor.personalbest.modules.unit;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;
import com.caltenor.personalbest.utils.TipHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dependency injection for the view model.
 */

public final class UnitSummaryViewModel_MembersInjector implements MembersInjector<UnitSummaryViewModel> {
    /**
     * Only the providers are kept, so each injection takes whatever value its provider supplies at
     * that moment.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<DataRepo> dataRepoProvider;
    private final Provider<ProgressHelper> progressHelperProvider;
    private final Provider<TipHelper> tipHelperProvider;

    public UnitSummaryViewModel_MembersInjector(Provider<Context> appContextProvider,
                                                Provider<DataRepo> dataRepoProvider,
                                                Provider<ProgressHelper> progressHelperProvider,
                                                Provider<TipHelper> tipHelperProvider) {
        this.appContextProvider = appContextProvider;
        this.dataRepoProvider = dataRepoProvider;
        this.progressHelperProvider = progressHelperProvider;
        this.tipHelperProvider = tipHelperProvider;
    }

    public static MembersInjector<UnitSummaryViewModel> create(Provider<Context> appContextProvider,
                                                               Provider<DataRepo> dataRepoProvider,
                                                               Provider<ProgressHelper> progressHelperProvider,
                                                               Provider<TipHelper> tipHelperProvider) {
        return new UnitSummaryViewModel_MembersInjector(appContextProvider, dataRepoProvider, progressHelperProvider, tipHelperProvider);
    }

    @Override
    public void injectMembers(UnitSummaryViewModel instance) {
        // The base class field is set first, then the three fields this subclass declares.
        ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
        injectDataRepo(instance, dataRepoProvider.get());
        injectProgressHelper(instance, progressHelperProvider.get());
        injectTipHelper(instance, tipHelperProvider.get());
    }

    public static void injectDataRepo(UnitSummaryViewModel instance, DataRepo dataRepo) {
        instance.dataRepo = dataRepo;
    }

    public static void injectProgressHelper(UnitSummaryViewModel instance, ProgressHelper progressHelper) {
        instance.progressHelper = progressHelper;
    }

    public static void injectTipHelper(UnitSummaryViewModel instance, TipHelper tipHelper) {
        instance.tipHelper = tipHelper;
    }
}
