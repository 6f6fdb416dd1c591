/*
 * Builds LoginViewModel instances for Dagger. The four providers are stored at construction, and
 * each get() resolves every one of them and hands the values to the constructor through
 * newInstance, so a new view model is made per call.
 */
package com.meltavex.events.feature.auth.platform.ui.viewmodel;

import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.AuthRepository;
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Providers are stored unresolved, so nothing is created until get() runs; whether get() yields
   * shared or fresh dependencies is decided by each provider's own scoping.
   */
  public LoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferenceManagerProvider, Provider<Toaster> toasterProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.toasterProvider = toasterProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments follow the LoginViewModel constructor order: repository, preferences, toaster,
    // then analytics.
    return newInstance(authRepositoryProvider.get(), preferenceManagerProvider.get(), toasterProvider.get(), authAnalyticsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferenceManagerProvider, Provider<Toaster> toasterProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, preferenceManagerProvider, toasterProvider, authAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers;
   * get() routes through here, so construction is defined in one place.
   */
  public static LoginViewModel newInstance(AuthRepository authRepository,
      PreferencesManager preferenceManager, Toaster toaster, AuthAnalytics authAnalytics) {
    return new LoginViewModel(authRepository, preferenceManager, toaster, authAnalytics);
  }
}
