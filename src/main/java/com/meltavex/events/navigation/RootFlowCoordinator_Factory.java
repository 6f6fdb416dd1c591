/*
 * Supplies RootFlowCoordinator objects to Dagger from a feature navigator provider and a
 * preferences manager provider. The factory only stores the two providers. Each get reads both,
 * navigator first, and passes them to the static newInstance, which builds a new coordinator.
 */
package com.meltavex.events.navigation;

import com.meltavex.events.core.platform.navigation.FeatureNavigator;
import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootFlowCoordinator_Factory implements Factory<RootFlowCoordinator> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public RootFlowCoordinator_Factory(Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public RootFlowCoordinator get() {
    // Argument order must match the RootFlowCoordinator constructor: navigator first, then
    // preferences manager. Each call yields a new coordinator, even when the providers return the
    // same objects each time.
    return newInstance(featureNavigatorProvider.get(), preferencesManagerProvider.get());
  }

  public static RootFlowCoordinator_Factory create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RootFlowCoordinator_Factory(featureNavigatorProvider, preferencesManagerProvider);
  }

  public static RootFlowCoordinator newInstance(FeatureNavigator featureNavigator,
      PreferencesManager preferencesManager) {
    return new RootFlowCoordinator(featureNavigator, preferencesManager);
  }
}
