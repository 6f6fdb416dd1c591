/*
 * Fills the injectable fields of a ManageQuotaFragment from three providers held since
 * construction. injectMembers first sets the error handler through the base fragment's injector.
 * It then stores the view model provider itself and a resolved billing client lifecycle on the
 * fragment. The static inject methods let other injectors set the same fields one at a time.
 */
package com.meltavex.events.feature.files.platform.ui.fragment;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.feature.files.platform.ui.viewmodel.ManageQuotaViewModel;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageQuotaFragment_MembersInjector implements MembersInjector<ManageQuotaFragment> {
    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

    private final Provider<ManageQuotaViewModel> viewModelProvider;

    private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

    public ManageQuotaFragment_MembersInjector(Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<ManageQuotaViewModel> viewModelProvider, Provider<BillingClientLifecycle> billingClientLifecycleProvider) {
        this.errorHandlerManagerProvider = errorHandlerManagerProvider;
        this.viewModelProvider = viewModelProvider;
        this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    }

    public static MembersInjector<ManageQuotaFragment> create(Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<ManageQuotaViewModel> viewModelProvider, Provider<BillingClientLifecycle> billingClientLifecycleProvider) {
        return new ManageQuotaFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider, billingClientLifecycleProvider);
    }

    @Override
    public void injectMembers(ManageQuotaFragment instance) {
        // The base fragment's field is filled through its own injector before this class's two
        // fields, so the shared error handler comes from the same provider pattern as every other
        // base fragment.
        BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
        // The provider is stored rather than a view model, so no ManageQuotaViewModel is built
        // during injection and the fragment decides when to call get().
        injectViewModelProvider(instance, viewModelProvider);
        injectBillingClientLifecycle(instance, billingClientLifecycleProvider.get());
    }

    public static void injectViewModelProvider(ManageQuotaFragment instance,
            Provider<ManageQuotaViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectBillingClientLifecycle(ManageQuotaFragment instance,
            BillingClientLifecycle billingClientLifecycle) {
        instance.billingClientLifecycle = billingClientLifecycle;
    }
}
