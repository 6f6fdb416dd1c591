/*
 * Fills the fields of a MembersFragment for Dagger. injectMembers first sets the
 * ErrorHandlerManager declared by the base fragment, through BaseFragment_MembersInjector, and
 * then stores the MembersViewModel provider on the fragment. The error handler is resolved once,
 * while the view model provider is left unresolved.
 */
package com.meltavex.events.feature.users.member.platform.ui.fragment;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<MembersViewModel> viewModelProvider;

  public MembersFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<MembersViewModel> viewModelProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MembersFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<MembersViewModel> viewModelProvider) {
    return new MembersFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // Storing the Provider lets the fragment fetch its view model later, after injection has
    // finished, and as many times as it needs.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(MembersFragment instance,
      Provider<MembersViewModel> viewModelProvider) {
    // This is a direct field write from another class, so MembersFragment.viewModelProvider needs
    // at least package access in this package.
    instance.viewModelProvider = viewModelProvider;
  }
}
