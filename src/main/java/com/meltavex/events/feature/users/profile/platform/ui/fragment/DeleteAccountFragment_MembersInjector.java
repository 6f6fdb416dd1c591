/*
 * Fills a DeleteAccountFragment's injected fields. It stores an ErrorHandlerManager provider and a
 * DeleteAccountViewModel provider. injectMembers resolves the error handler once and writes it
 * through the base-fragment injector. It hands over the view model provider itself rather than a
 * view model.
 */
package com.meltavex.events.feature.users.profile.platform.ui.fragment;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<DeleteAccountViewModel> viewModelProvider;

  public DeleteAccountFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<DeleteAccountViewModel> viewModelProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<DeleteAccountViewModel> viewModelProvider) {
    return new DeleteAccountFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    // The error handler field is set through BaseFragment_MembersInjector, so it lives on the base
    // fragment type. get() is called here, once per injection.
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The Provider itself is stored rather than a view model, so the fragment decides when to
    // obtain one and how many times.
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Writes the field directly. The field must therefore be visible from this package.
   */
  public static void injectViewModelProvider(DeleteAccountFragment instance,
      Provider<DeleteAccountViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
