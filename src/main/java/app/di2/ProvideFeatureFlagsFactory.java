/*
 * Dagger Factory for AnalyticsManager with no providers. get calls AppModule.createFeatureFlags,
 * which returns the MetricsProvider singleton's manager, and checkNotNullFromProvides rejects
 * null.
 */
package app.di2;

import analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFeatureFlagsFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  public ProvideFeatureFlagsFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideFeatureFlagsFactory create(AppModule module) {
    return new ProvideFeatureFlagsFactory(module);
  }

  public static AnalyticsManager provideFeatureFlags(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createFeatureFlags());
  }

  @Override
  public AnalyticsManager get() {
    // The only input is the module stored at construction.
    return provideFeatureFlags(module);
  }
}
