/*
 * Supplies HtmlTagHandler instances on demand by calling ActivityModule.provideHtmlTagHandler. A
 * null result is rejected with a NullPointerException carrying the given message.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.utils.HtmlTagHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHtmlTagHandlerFactory implements Factory<HtmlTagHandler> {
  private final ActivityModule module;

  public ActivityModule_ProvideHtmlTagHandlerFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get() yields a new handler bound to the module's activity.
   */
  @Override
  public HtmlTagHandler get() {
    return Preconditions.checkNotNull(
        module.provideHtmlTagHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideHtmlTagHandlerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideHtmlTagHandlerFactory(module);
  }

  /**
   * Same call and null check as get(), for callers that already hold the module.
   */
  public static HtmlTagHandler proxyProvideHtmlTagHandler(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHtmlTagHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
