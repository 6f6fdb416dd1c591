/*
 * Creates AuthRepositoryImpl objects from three providers: the network AuthService, the
 * PreferencesManager and the Google sign-in client. get() resolves all three and passes them, in
 * that order, to the constructor, giving a new repository on each call.
 */
package com.meltavex.events.feature.auth.data.repository;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.auth.data.network.api.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthService> authServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.authServiceProvider = authServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every get() call asks each provider again, so a provider that builds new objects on each
    // request also yields new dependencies for each repository.
    return newInstance(authServiceProvider.get(), preferencesManagerProvider.get(), googleSignInClientProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthService> authServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    // create only wraps the providers; none of them is resolved until get() is called.
    return new AuthRepositoryImpl_Factory(authServiceProvider, preferencesManagerProvider, googleSignInClientProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository directly, with
   * the arguments in constructor order.
   */
  public static AuthRepositoryImpl newInstance(AuthService authService,
      PreferencesManager preferencesManager, GoogleSignInClient googleSignInClient) {
    return new AuthRepositoryImpl(authService, preferencesManager, googleSignInClient);
  }
}
