/*
 * Supplies Dagger with ShareFilesUrlManager. get() resolves the activity, PreferencesManager and
 * AnalyticsManager providers and passes them, with the module, to provideShareFilesUrlManager.
 * This class stores no instance, so each get() call builds a new ShareFilesUrlManagerImpl; any
 * caching that @Reusable allows is not done here.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.ShareFilesUrlManager;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewerActivityModule_ProvideShareFilesUrlManagerFactory implements Factory<ShareFilesUrlManager> {
  private final ViewerActivityModule module;

  private final Provider<ViewerActivity> activityProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewerActivityModule_ProvideShareFilesUrlManagerFactory(ViewerActivityModule module,
      Provider<ViewerActivity> activityProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ShareFilesUrlManager get() {
    // The arguments must stay in the module method's order: activity, then preferences, then
    // analytics.
    return provideShareFilesUrlManager(module, activityProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * create only stores the providers and resolves none of them, so nothing is built until get() is
   * called.
   */
  public static ViewerActivityModule_ProvideShareFilesUrlManagerFactory create(
      ViewerActivityModule module, Provider<ViewerActivity> activityProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewerActivityModule_ProvideShareFilesUrlManagerFactory(module, activityProvider, preferenceManagerProvider, analyticsManagerProvider);
  }

  public static ShareFilesUrlManager provideShareFilesUrlManager(ViewerActivityModule instance,
      ViewerActivity activity, PreferencesManager preferencesManager,
      AnalyticsManager analyticsManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShareFilesUrlManager(activity, preferencesManager, analyticsManager));
  }
}
