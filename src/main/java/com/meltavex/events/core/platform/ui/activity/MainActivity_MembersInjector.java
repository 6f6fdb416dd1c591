/*
 * Fills a MainActivity's RootFlowCoordinator and PreferencesManager fields from two stored
 * providers, each resolved once per injectMembers call.
 */
package com.meltavex.events.core.platform.ui.activity;

import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.navigation.RootFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  private final Provider<RootFlowCoordinator> coordinatorProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public MainActivity_MembersInjector(Provider<RootFlowCoordinator> coordinatorProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RootFlowCoordinator> coordinatorProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new MainActivity_MembersInjector(coordinatorProvider, preferenceManagerProvider);
  }

  /**
   * Queries the coordinator provider first; if it throws, preferenceManager is left unset. A null
   * instance fails at the first assignment, after the coordinator has already been fetched.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectCoordinator(instance, coordinatorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Static setters assign fields directly with no null check, so they can set one dependency on an
   * existing activity without a provider.
   */
  public static void injectCoordinator(MainActivity instance, RootFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectPreferenceManager(MainActivity instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
