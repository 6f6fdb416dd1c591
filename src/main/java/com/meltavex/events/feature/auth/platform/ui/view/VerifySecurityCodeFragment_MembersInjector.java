/*
 * Injects a VerifySecurityCodeFragment with its base ErrorHandlerManager and a provider of
 * VerifySecurityCodeViewModel. The error handler is resolved during injectMembers. The view-model
 * provider is stored as it is, so the fragment creates the view model only when it calls get() on
 * that field.
 */
package com.meltavex.events.feature.auth.platform.ui.view;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifySecurityCodeFragment_MembersInjector implements MembersInjector<VerifySecurityCodeFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<VerifySecurityCodeViewModel> viewModelProvider;

  public VerifySecurityCodeFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<VerifySecurityCodeViewModel> viewModelProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VerifySecurityCodeFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<VerifySecurityCodeViewModel> viewModelProvider) {
    return new VerifySecurityCodeFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(VerifySecurityCodeFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // Handing over the provider instead of an instance defers creating the view model until the
    // fragment asks for it.
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Static, so a single fragment's field can be set without building the injector.
   */
  public static void injectViewModelProvider(VerifySecurityCodeFragment instance,
      Provider<VerifySecurityCodeViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
