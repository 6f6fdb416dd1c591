/*
 * Supplies Logout use cases for Dagger. The constructor stores four providers: the auth
 * repository, a ClearAll use case, Google Sign-In's GoogleSignInClient and the preferences
 * manager. get() resolves them in that order and passes them to newInstance, which calls the
 * Logout constructor.
 */
package com.meltavex.events.domain.usecase;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Logout receives a ClearAll rather than the repositories behind it, so each get() also triggers
   * whatever work clearAllProvider does to supply one.
   */
  private final Provider<ClearAll> clearAllProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public Logout_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ClearAll> clearAllProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.clearAllProvider = clearAllProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public Logout get() {
    return newInstance(authRepositoryProvider.get(), clearAllProvider.get(), googleSignInClientProvider.get(), preferencesManagerProvider.get());
  }

  public static Logout_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ClearAll> clearAllProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new Logout_Factory(authRepositoryProvider, clearAllProvider, googleSignInClientProvider, preferencesManagerProvider);
  }

  /**
   * Takes already-built dependencies, including a ClearAll made elsewhere, for example by
   * ClearAll_Factory.newInstance.
   */
  public static Logout newInstance(AuthRepository authRepository, ClearAll clearAll,
      GoogleSignInClient googleSignInClient, PreferencesManager preferencesManager) {
    return new Logout(authRepository, clearAll, googleSignInClient, preferencesManager);
  }
}
