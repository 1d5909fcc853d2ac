/*
 * Binds DataRepo as a singleton, built from the @AppContext-qualified application context.
 */
package com.caltenor.personalbest.injection;

import android.content.Context;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module which provides all required dependencies about Data
 */
@dagger.Module
public class DataModule {

    @Provides
    @Singleton
    public DataRepo provideDataRepo(@AppContext Context appContext) {
        return new DataRepo(appContext);
    }

}
