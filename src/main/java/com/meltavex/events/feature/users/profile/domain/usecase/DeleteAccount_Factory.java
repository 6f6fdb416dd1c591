/*
 * Builds the DeleteAccount use case for Dagger from a UserRepository, a ClearAll use case and a
 * GoogleSignInClient. The factory stores one Provider for each. Each get() resolves all three and
 * hands them to newInstance, which calls the constructor. create wires the factory from providers
 * for the component.
 */
package com.meltavex.events.feature.users.profile.domain.usecase;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.meltavex.events.domain.repository.UserRepository;
import com.meltavex.events.domain.usecase.ClearAll;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClearAll> clearAllProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public DeleteAccount_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ClearAll> clearAllProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.clearAllProvider = clearAllProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  @Override
  public DeleteAccount get() {
    // Providers are read in constructor order: repository, ClearAll, Google sign-in client. Each
    // call builds a new DeleteAccount; nothing is kept between calls.
    return newInstance(userRepositoryProvider.get(), clearAllProvider.get(), googleSignInClientProvider.get());
  }

  public static DeleteAccount_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ClearAll> clearAllProvider, Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new DeleteAccount_Factory(userRepositoryProvider, clearAllProvider, googleSignInClientProvider);
  }

  /**
   * Constructs DeleteAccount from values the caller already holds, with no providers involved.
   */
  public static DeleteAccount newInstance(UserRepository userRepository, ClearAll clearAll,
      GoogleSignInClient googleSignInClient) {
    return new DeleteAccount(userRepository, clearAll, googleSignInClient);
  }
}
