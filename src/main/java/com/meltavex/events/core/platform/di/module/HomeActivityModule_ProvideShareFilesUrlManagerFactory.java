/*
 * Builds a ShareFilesUrlManager by resolving three providers, for Activity, PreferencesManager and
 * AnalyticsManager, and handing their values to HomeActivityModule.provideShareFilesUrlManager.
 * The constructor and create() only store the module and the providers; all work happens in get().
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Activity;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.ShareFilesUrlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideShareFilesUrlManagerFactory
    implements Factory<ShareFilesUrlManager> {
  private final HomeActivityModule module;

  /**
   * In a component using HomeActivityModule this provider is backed by provideActivity, so it
   * yields the HomeActivity.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeActivityModule_ProvideShareFilesUrlManagerFactory(
      HomeActivityModule module,
      Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ShareFilesUrlManager get() {
    // The three providers are resolved left to right, activity first, and a new manager is built
    // on every call, because neither this factory nor the module method keeps an instance.
    return provideShareFilesUrlManager(
        module,
        activityProvider.get(),
        preferenceManagerProvider.get(),
        analyticsManagerProvider.get());
  }

  public static HomeActivityModule_ProvideShareFilesUrlManagerFactory create(
      HomeActivityModule module,
      Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeActivityModule_ProvideShareFilesUrlManagerFactory(
        module, activityProvider, preferenceManagerProvider, analyticsManagerProvider);
  }

  public static ShareFilesUrlManager provideShareFilesUrlManager(
      HomeActivityModule instance,
      Activity activity,
      PreferencesManager preferencesManager,
      AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException on a null manager, keeping the
    // binding non-null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShareFilesUrlManager(activity, preferencesManager, analyticsManager));
  }
}
