/*
 * Supplies ManageQuotaViewModel objects by resolving a ManageQuotaProcessor and a Logger on each
 * get and passing both to the view model's constructor through newInstance.
 */
package com.meltavex.purchase.platform.ui.viewmodel;

import com.meltavex.events.base.platform.Logger;
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageQuotaViewModel_Factory implements Factory<ManageQuotaViewModel> {
  /**
   * Despite its name, activityLogProcessorProvider yields the ManageQuotaProcessor that becomes
   * the view model's first constructor argument; the same name is used for the parameters of the
   * constructor, create and newInstance.
   */
  private final Provider<ManageQuotaProcessor> activityLogProcessorProvider;

  private final Provider<Logger> loggerProvider;

  public ManageQuotaViewModel_Factory(Provider<ManageQuotaProcessor> activityLogProcessorProvider,
      Provider<Logger> loggerProvider) {
    this.activityLogProcessorProvider = activityLogProcessorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ManageQuotaViewModel get() {
    return newInstance(activityLogProcessorProvider.get(), loggerProvider.get());
  }

  public static ManageQuotaViewModel_Factory create(
      Provider<ManageQuotaProcessor> activityLogProcessorProvider,
      Provider<Logger> loggerProvider) {
    return new ManageQuotaViewModel_Factory(activityLogProcessorProvider, loggerProvider);
  }

  public static ManageQuotaViewModel newInstance(ManageQuotaProcessor activityLogProcessor,
      Logger logger) {
    return new ManageQuotaViewModel(activityLogProcessor, logger);
  }
}
