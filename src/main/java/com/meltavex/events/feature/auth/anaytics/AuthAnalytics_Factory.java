/*
 * Supplies AuthAnalytics objects through Dagger's Factory interface. Each get() call pulls an
 * AnalyticsManager from the provider and builds a new AuthAnalytics from it.
 */
package com.meltavex.events.feature.auth.anaytics;

import com.meltavex.analytics_api.domain.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthAnalytics_Factory implements Factory<AuthAnalytics> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AuthAnalytics_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AuthAnalytics get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AuthAnalytics_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AuthAnalytics_Factory(analyticsManagerProvider);
  }

  /**
   * Builds the object straight from a manager the caller already holds, bypassing the provider.
   */
  public static AuthAnalytics newInstance(AnalyticsManager analyticsManager) {
    return new AuthAnalytics(analyticsManager);
  }
}
