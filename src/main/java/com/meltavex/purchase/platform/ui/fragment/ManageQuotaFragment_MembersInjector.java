/*
 * Fills the four injected fields of a ManageQuotaFragment that already exists. injectMembers
 * resolves the navigator, billing lifecycle and toaster from their providers and writes each one
 * through a static helper, while the view model field receives the provider itself. The static
 * helpers also let other injection code set one field at a time without building this object.
 */
package com.meltavex.purchase.platform.ui.fragment;

import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle;
import com.meltavex.purchase.platform.ui.navigation.Navigator;
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageQuotaFragment_MembersInjector implements MembersInjector<ManageQuotaFragment> {
  private final Provider<ManageQuotaViewModel> viewModelProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<Toaster> toasterProvider;

  public ManageQuotaFragment_MembersInjector(Provider<ManageQuotaViewModel> viewModelProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<Toaster> toasterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ManageQuotaFragment> create(
      Provider<ManageQuotaViewModel> viewModelProvider, Provider<Navigator> navigatorProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<Toaster> toasterProvider) {
    return new ManageQuotaFragment_MembersInjector(viewModelProvider, navigatorProvider, billingClientLifecycleProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ManageQuotaFragment instance) {
    // Only the provider is stored, so no ManageQuotaViewModel is built here; the fragment decides
    // when, and how often, to call get on it.
    injectViewModelProvider(instance, viewModelProvider);
    // The other three are resolved now, in this order, so a failing provider fails during
    // injection and the fields after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectBillingClientLifecycle(instance, billingClientLifecycleProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Each helper assigns the fragment's field directly from this package, so those fields must stay
   * non-private and visible to this package.
   */
  public static void injectViewModelProvider(ManageQuotaFragment instance,
      Provider<ManageQuotaViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectNavigator(ManageQuotaFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBillingClientLifecycle(ManageQuotaFragment instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectToaster(ManageQuotaFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
