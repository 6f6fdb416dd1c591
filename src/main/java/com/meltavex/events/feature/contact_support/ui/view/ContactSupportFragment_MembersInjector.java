/*
 * Fills the injected fields of ContactSupportFragment for Dagger. The error handler manager and
 * the toaster are fetched once per injectMembers call and stored as values. The view model is
 * stored as its Provider, so the fragment asks for a ContactSupportViewModel itself and gets
 * whatever scope that provider applies. Order is the error handler through
 * BaseFragment_MembersInjector, then the view model provider, then the toaster.
 */
package com.meltavex.events.feature.contact_support.ui.view;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportFragment_MembersInjector implements MembersInjector<ContactSupportFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<ContactSupportViewModel> viewModelProvider;

  private final Provider<Toaster> toasterProvider;

  public ContactSupportFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ContactSupportViewModel> viewModelProvider, Provider<Toaster> toasterProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ContactSupportFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ContactSupportViewModel> viewModelProvider, Provider<Toaster> toasterProvider) {
    return new ContactSupportFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ContactSupportFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The provider itself is passed, not a value taken from it, so injection creates no view
    // model.
    injectViewModelProvider(instance, viewModelProvider);
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectViewModelProvider(ContactSupportFragment instance,
      Provider<ContactSupportViewModel> viewModelProvider) {
    // Later calls to this provider decide whether the fragment gets a new or shared view model.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectToaster(ContactSupportFragment instance, Toaster toaster) {
    // Writes the field directly, so toaster must be accessible from this package, which rules out
    // private.
    instance.toaster = toaster;
  }
}
