/*
 * Hands a ViewerActivity its dependencies after it has been created, using six providers that it
 * keeps from construction onward. injectMembers calls get() on five of them, so those values are
 * resolved at injection time. The sixth, the ViewerViewModel provider, goes into the activity
 * unresolved, and the activity decides when a view model is built. Each static inject method
 * writes exactly one field, and injectMembers calls them in a fixed order.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.activity;

import android.view.View;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.domain.manager.ShareFilesUrlManager;
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injectable fields of a ViewerActivity: the two base activity fields through
 * BaseActivity_MembersInjector, then the fields ViewerActivity declares itself.
 */
public final class ViewerActivity_MembersInjector implements MembersInjector<ViewerActivity> {
  /**
   * Only the providers are stored here; nothing is fetched from any of them until injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider;

  /**
   * This provider is handed to the activity itself, unlike the others, which only pass on one
   * resolved value.
   */
  private final Provider<ViewerViewModel> viewModelProvider;

  private final Provider<ShareFilesUrlManager> shareFilesUrlManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  public ViewerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
      Provider<ViewerViewModel> viewModelProvider,
      Provider<ShareFilesUrlManager> shareFilesUrlManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.shareFilesUrlManagerProvider = shareFilesUrlManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  /**
   * Does nothing beyond the constructor. Its parameter order matches the constructor's, so callers
   * can use either one.
   */
  public static MembersInjector<ViewerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
      Provider<ViewerViewModel> viewModelProvider,
      Provider<ShareFilesUrlManager> shareFilesUrlManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new ViewerActivity_MembersInjector(androidInjectorProvider, viewDispatchingAndroidInjectorProvider, viewModelProvider, shareFilesUrlManagerProvider, analyticsManagerProvider, errorHandlerManagerProvider);
  }

  @Override
  public void injectMembers(ViewerActivity instance) {
    // Each get() resolves a value now, one after another. If a provider throws, the exception
    // leaves injectMembers and every later field stays unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, viewDispatchingAndroidInjectorProvider.get());
    // No get() is called here, so injection creates no ViewerViewModel.
    injectViewModelProvider(instance, viewModelProvider);
    injectShareFilesUrlManager(instance, shareFilesUrlManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must be visible from this package. A null
   * provider is stored without a check.
   */
  public static void injectViewModelProvider(ViewerActivity instance,
      Provider<ViewerViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * Stores the given instance as is; calling it again replaces the earlier value.
   */
  public static void injectShareFilesUrlManager(ViewerActivity instance,
      ShareFilesUrlManager shareFilesUrlManager) {
    instance.shareFilesUrlManager = shareFilesUrlManager;
  }

  public static void injectAnalyticsManager(ViewerActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectErrorHandlerManager(ViewerActivity instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }
}
