/*
 * Provides AuthFlowCoordinator objects by combining a FeatureNavigator with the
 * PreferencesManager, both taken from providers. The dependencies are fetched only inside get(),
 * which builds one new coordinator per call. newInstance skips the providers for callers that
 * already hold both objects.
 */
package com.meltavex.events.feature.auth.platform.navigation;

import com.meltavex.events.core.platform.navigation.FeatureNavigator;
import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFlowCoordinator_Factory implements Factory<AuthFlowCoordinator> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AuthFlowCoordinator_Factory(Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AuthFlowCoordinator get() {
    // The navigator is resolved before the preferences manager, matching the constructor's
    // argument order.
    return newInstance(featureNavigatorProvider.get(), preferencesManagerProvider.get());
  }

  public static AuthFlowCoordinator_Factory create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // Stores the providers only; nothing is fetched at creation time.
    return new AuthFlowCoordinator_Factory(featureNavigatorProvider, preferencesManagerProvider);
  }

  public static AuthFlowCoordinator newInstance(FeatureNavigator featureNavigator,
      PreferencesManager preferencesManager) {
    return new AuthFlowCoordinator(featureNavigator, preferencesManager);
  }
}
