/*
 * Dagger factory that yields the AnalyticsManager by calling the module's provider method. get()
 * delegates to the static provideAnalyticsManager, which throws if the module returns null. The
 * component wraps this factory in DoubleCheck, so the result is cached.
 */
package com.meltavex.analytics_impl.di;

import com.meltavex.analytics_api.domain.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAnalyticsModule_ProvideAnalyticsManagerFactory
    implements Factory<AnalyticsManager> {
  private final CoreAnalyticsModule module;

  public CoreAnalyticsModule_ProvideAnalyticsManagerFactory(CoreAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module);
  }

  public static CoreAnalyticsModule_ProvideAnalyticsManagerFactory create(CoreAnalyticsModule module) {
    return new CoreAnalyticsModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager provideAnalyticsManager(CoreAnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager());
  }
}
