/*
 * Builds ManageQuotaProcessor objects for Dagger from seven dependencies: the billing lifecycle,
 * the subscription and file repositories, and managers for resources, analytics, preferences and
 * errors. The constructor and create only store the providers, and nothing is resolved until get.
 * get asks every provider for an instance and forwards them to newInstance, which calls the
 * processor's constructor. Each get call therefore yields a new processor.
 */
package com.meltavex.purchase.platform.ui.mvi;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.purchase.domain.repository.SubscriptionRepository;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageQuotaProcessor_Factory implements Factory<ManageQuotaProcessor> {
  /**
   * The seven providers are set once and never replaced; whether each returns a shared or a fresh
   * instance is up to that provider, not this class.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  public ManageQuotaProcessor_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  @Override
  public ManageQuotaProcessor get() {
    // Providers are queried left to right in constructor order, so one that throws stops the build
    // before later ones are asked, and no processor is made.
    return newInstance(subscriptionRepositoryProvider.get(), billingClientLifecycleProvider.get(), fileRepositoryProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), preferencesManagerProvider.get(), errorHandlerManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; it only holds the providers and calls none of them.
   */
  public static ManageQuotaProcessor_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new ManageQuotaProcessor_Factory(subscriptionRepositoryProvider, billingClientLifecycleProvider, fileRepositoryProvider, resourceManagerProvider, analyticsManagerProvider, preferencesManagerProvider, errorHandlerManagerProvider);
  }

  public static ManageQuotaProcessor newInstance(SubscriptionRepository subscriptionRepository,
      BillingClientLifecycle billingClientLifecycle, FileRepository fileRepository,
      ResourceManager resourceManager, AnalyticsManager analyticsManager,
      PreferencesManager preferencesManager, ErrorHandlerManager errorHandlerManager) {
    // Arguments go by position into the processor's constructor; because all seven types differ,
    // reordering that constructor breaks compilation here instead of silently swapping
    // dependencies.
    return new ManageQuotaProcessor(subscriptionRepository, billingClientLifecycle, fileRepository, resourceManager, analyticsManager, preferencesManager, errorHandlerManager);
  }
}
