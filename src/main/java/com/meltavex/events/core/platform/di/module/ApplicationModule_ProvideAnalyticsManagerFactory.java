/*
 * Adapts ApplicationModule.provideAnalyticsManager to the Factory interface. get forwards to the
 * static helper, which calls the module method and rejects a null result through
 * checkNotNullFromProvides by throwing a NullPointerException.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.analytics_api.domain.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    // Each call asks CoreAnalyticsComponent again, through the module.
    return provideAnalyticsManager(module);
  }

  public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager());
  }
}
