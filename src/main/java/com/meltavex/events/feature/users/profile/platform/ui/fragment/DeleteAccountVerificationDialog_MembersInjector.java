/*
 * Fills a DeleteAccountVerificationDialog's injected fields. injectMembers resolves an
 * ErrorHandlerManager right away and stores a DeleteAccountVerificationViewModel provider
 * unresolved. Both writes go through this class's own static helpers, which set the dialog's
 * fields directly.
 */
package com.meltavex.events.feature.users.profile.platform.ui.fragment;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountVerificationDialog_MembersInjector implements MembersInjector<DeleteAccountVerificationDialog> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<DeleteAccountVerificationViewModel> viewModelProvider;

  public DeleteAccountVerificationDialog_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<DeleteAccountVerificationViewModel> viewModelProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeleteAccountVerificationDialog> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<DeleteAccountVerificationViewModel> viewModelProvider) {
    return new DeleteAccountVerificationDialog_MembersInjector(errorHandlerManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DeleteAccountVerificationDialog instance) {
    // Unlike the fragment injectors, this sets errorHandlerManager through this class's own helper
    // rather than a base-fragment injector. The dialog therefore declares that field itself.
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The provider is passed through unresolved, so the dialog obtains the view model when it
    // needs one.
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * A direct field write that other code can call with a handler it already holds.
   */
  public static void injectErrorHandlerManager(DeleteAccountVerificationDialog instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }

  public static void injectViewModelProvider(DeleteAccountVerificationDialog instance,
      Provider<DeleteAccountVerificationViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
