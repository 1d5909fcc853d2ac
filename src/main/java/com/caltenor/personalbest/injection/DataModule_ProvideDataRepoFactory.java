/*
 * Turns DataModule.provideDataRepo into a Factory: get() asks the supplied provider for a Context
 * and passes it to the module, so each call builds another DataRepo unless the caller caches the
 * factory's output. The static proxy skips the provider for a caller that already holds a Context,
 * and both throw NullPointerException on a null result.
 */
package com.caltenor.personalbest.injection;

import android.content.Context;

import com.caltenor.personalbest.utils.DataRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataRepoFactory implements Factory<DataRepo> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDataRepoFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataRepo get() {
    return Preconditions.checkNotNull(
        module.provideDataRepo(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDataRepoFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideDataRepoFactory(module, contextProvider);
  }

  public static DataRepo proxyProvideDataRepo(DataModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDataRepo(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
