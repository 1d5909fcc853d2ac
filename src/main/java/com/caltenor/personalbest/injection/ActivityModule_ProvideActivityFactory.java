/*
 * Wraps an ActivityModule and, on each get, asks it for the activity, keeping nothing between
 * calls. Both get and the static proxy fail through checkNotNull if the module returns null.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModelActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's activity on every get(), for the bindings built from it (the social
 * logins).
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<ViewModelActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewModelActivity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Lets a caller that already holds a module instance get the activity without building a
   * factory.
   */
  public static ViewModelActivity proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
