/*
 * Builds ProgressHelper objects for injection by handing a DataRepo, taken from the supplied
 * provider, to AppModule.provideProgressHelper. get() resolves the DataRepo only when it is
 * called, and the static proxy does the same work for a caller that already holds a DataRepo; both
 * throw NullPointerException with the given message if the module returns null.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProgressHelperFactory implements Factory<ProgressHelper> {
  private final AppModule module;

  private final Provider<DataRepo> dataRepoProvider;

  public AppModule_ProvideProgressHelperFactory(
      AppModule module, Provider<DataRepo> dataRepoProvider) {
    this.module = module;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public ProgressHelper get() {
    // Nothing is cached here: each call fetches a DataRepo and runs provideProgressHelper again,
    // so reuse of a single instance depends on how the caller wraps this factory.
    return Preconditions.checkNotNull(
        module.provideProgressHelper(dataRepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideProgressHelperFactory create(
      AppModule module, Provider<DataRepo> dataRepoProvider) {
    return new AppModule_ProvideProgressHelperFactory(module, dataRepoProvider);
  }

  public static ProgressHelper proxyProvideProgressHelper(AppModule instance, DataRepo dataRepo) {
    return Preconditions.checkNotNull(
        instance.provideProgressHelper(dataRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
