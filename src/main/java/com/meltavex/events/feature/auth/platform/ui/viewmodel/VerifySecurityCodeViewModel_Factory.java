/*
 * Builds VerifySecurityCodeViewModel instances for Dagger. It holds four providers, and each get()
 * resolves all of them and passes the values to the constructor via newInstance. Unlike the login
 * factory, analytics comes before the toaster here, matching this view model's constructor
 * parameters.
 */
package com.meltavex.events.feature.auth.platform.ui.viewmodel;

import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.AuthRepository;
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifySecurityCodeViewModel_Factory implements Factory<VerifySecurityCodeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Keeps providers rather than values, so dependency lookup is deferred to each get() call and
   * follows whatever scoping the providers apply.
   */
  public VerifySecurityCodeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<Toaster> toasterProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public VerifySecurityCodeViewModel get() {
    // Every call resolves the providers again and constructs a new view model; nothing is cached
    // in this factory.
    return newInstance(authRepositoryProvider.get(), preferencesManagerProvider.get(), authAnalyticsProvider.get(), toasterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order: repository,
   * preferences, analytics, toaster.
   */
  public static VerifySecurityCodeViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<Toaster> toasterProvider) {
    return new VerifySecurityCodeViewModel_Factory(authRepositoryProvider, preferencesManagerProvider, authAnalyticsProvider, toasterProvider);
  }

  /**
   * Direct construction path for callers with resolved dependencies; the argument order must match
   * the VerifySecurityCodeViewModel constructor exactly.
   */
  public static VerifySecurityCodeViewModel newInstance(AuthRepository authRepository,
      PreferencesManager preferencesManager, AuthAnalytics authAnalytics, Toaster toaster) {
    return new VerifySecurityCodeViewModel(authRepository, preferencesManager, authAnalytics, toaster);
  }
}
