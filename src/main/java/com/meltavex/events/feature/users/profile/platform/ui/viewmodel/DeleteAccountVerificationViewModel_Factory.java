/*
 * Builds DeleteAccountVerificationViewModel instances for Dagger from three providers: a user
 * repository, the DeleteAccount use case and a Toaster. get() reads each provider when it is
 * called and passes the values to newInstance. create and newInstance let callers build the
 * factory or the view model directly.
 */
package com.meltavex.events.feature.users.profile.platform.ui.viewmodel;

import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.repository.UserRepository;
import com.meltavex.events.feature.users.profile.domain.usecase.DeleteAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountVerificationViewModel_Factory implements Factory<DeleteAccountVerificationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeleteAccount> deleteAccountProvider;

  private final Provider<Toaster> toasterProvider;

  public DeleteAccountVerificationViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeleteAccount> deleteAccountProvider,
      Provider<Toaster> toasterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Each call pulls values from the providers and constructs a new view model. Nothing is cached
   * here, so two calls give two distinct objects.
   */
  @Override
  public DeleteAccountVerificationViewModel get() {
    return newInstance(userRepositoryProvider.get(), deleteAccountProvider.get(), toasterProvider.get());
  }

  public static DeleteAccountVerificationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeleteAccount> deleteAccountProvider,
      Provider<Toaster> toasterProvider) {
    return new DeleteAccountVerificationViewModel_Factory(userRepositoryProvider, deleteAccountProvider, toasterProvider);
  }

  public static DeleteAccountVerificationViewModel newInstance(UserRepository userRepository,
      DeleteAccount deleteAccount, Toaster toaster) {
    return new DeleteAccountVerificationViewModel(userRepository, deleteAccount, toaster);
  }
}
