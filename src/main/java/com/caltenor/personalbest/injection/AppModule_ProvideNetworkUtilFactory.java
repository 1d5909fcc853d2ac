/*
 * Supplies NetworkUtil through AppModule.provideNetworkUtil, which builds it from the application
 * and needs no other bindings.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.utils.NetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  private final AppModule module;

  public AppModule_ProvideNetworkUtilFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call constructs a new NetworkUtil via the module; reuse depends on how this factory is
   * wrapped, not on this class.
   */
  @Override
  public NetworkUtil get() {
    return Preconditions.checkNotNull(
        module.provideNetworkUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideNetworkUtilFactory create(AppModule module) {
    return new AppModule_ProvideNetworkUtilFactory(module);
  }

  /**
   * Static form taking the module instance directly, with the same null check.
   */
  public static NetworkUtil proxyProvideNetworkUtil(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
