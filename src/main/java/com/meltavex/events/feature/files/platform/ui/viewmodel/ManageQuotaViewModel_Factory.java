/*
 * Builds ManageQuotaViewModel instances from five dependency providers kept since construction.
 * Each get() resolves every provider and hands the results to newInstance, which is the only place
 * here that calls the view model constructor. Nothing is cached, so every get() yields a new view
 * model.
 */
package com.meltavex.events.feature.files.platform.ui.viewmodel;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.purchase.domain.repository.SubscriptionRepository;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageQuotaViewModel_Factory implements Factory<ManageQuotaViewModel> {
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<Toaster> toasterProvider;

    public ManageQuotaViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<BillingClientLifecycle> billingClientLifecycleProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toaster> toasterProvider) {
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.billingClientLifecycleProvider = billingClientLifecycleProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.toasterProvider = toasterProvider;
    }

    @Override
    public ManageQuotaViewModel get() {
        // The providers are read again on every call, so whether two view models share a
        // repository or billing lifecycle depends on how those providers are scoped, not on this
        // factory.
        return newInstance(subscriptionRepositoryProvider.get(), billingClientLifecycleProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), toasterProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, so callers can obtain a factory without
     * using new on this class.
     */
    public static ManageQuotaViewModel_Factory create(Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<BillingClientLifecycle> billingClientLifecycleProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toaster> toasterProvider) {
        return new ManageQuotaViewModel_Factory(subscriptionRepositoryProvider, billingClientLifecycleProvider, resourceManagerProvider, analyticsManagerProvider, toasterProvider);
    }

    /**
     * Takes already resolved dependencies so a caller can build the view model without providers;
     * a change to the ManageQuotaViewModel constructor's parameters has to be mirrored here and in
     * get().
     */
    public static ManageQuotaViewModel newInstance(SubscriptionRepository subscriptionRepository,
            BillingClientLifecycle billingClientLifecycle, ResourceManager resourceManager,
            AnalyticsManager analyticsManager, Toaster toaster) {
        return new ManageQuotaViewModel(subscriptionRepository, billingClientLifecycle, resourceManager,
                analyticsManager, toaster);
    }
}
