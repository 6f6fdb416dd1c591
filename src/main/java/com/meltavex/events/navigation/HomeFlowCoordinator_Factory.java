/*
 * Supplies HomeFlowCoordinator objects to Dagger from two providers, one for the feature navigator
 * and one for the analytics manager. create or the constructor stores both providers. Each get
 * then reads them, navigator first and analytics manager second, and hands both values to the
 * static newInstance, which calls the constructor.
 */
package com.meltavex.events.navigation;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.core.platform.navigation.FeatureNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFlowCoordinator_Factory implements Factory<HomeFlowCoordinator> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeFlowCoordinator_Factory(Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeFlowCoordinator get() {
    // The providers are read on every call, not when the factory is built. Whether the coordinator
    // shares a navigator or analytics manager with others therefore depends on those providers.
    return newInstance(featureNavigatorProvider.get(), analyticsManagerProvider.get());
  }

  public static HomeFlowCoordinator_Factory create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeFlowCoordinator_Factory(featureNavigatorProvider, analyticsManagerProvider);
  }

  public static HomeFlowCoordinator newInstance(FeatureNavigator featureNavigator,
      AnalyticsManager analyticsManager) {
    return new HomeFlowCoordinator(featureNavigator, analyticsManager);
  }
}
