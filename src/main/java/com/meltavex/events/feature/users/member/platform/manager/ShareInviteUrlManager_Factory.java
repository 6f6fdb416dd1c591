/*
 * Builds ShareInviteUrlManager objects for Dagger from an Activity provider and an
 * AnalyticsManager provider. get() resolves both and passes them to newInstance, which hands them
 * to the ShareInviteUrlManager constructor.
 */
package com.meltavex.events.feature.users.member.platform.manager;

import android.app.Activity;

import com.meltavex.analytics_api.domain.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInviteUrlManager_Factory implements Factory<ShareInviteUrlManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ShareInviteUrlManager_Factory(Provider<Activity> activityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ShareInviteUrlManager get() {
    // The Activity is resolved at each call, so every new manager is tied to whichever Activity
    // the provider yields at that moment.
    return newInstance(activityProvider.get(), analyticsManagerProvider.get());
  }

  public static ShareInviteUrlManager_Factory create(Provider<Activity> activityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ShareInviteUrlManager_Factory(activityProvider, analyticsManagerProvider);
  }

  public static ShareInviteUrlManager newInstance(Activity context,
      AnalyticsManager analyticsManager) {
    // The Activity is passed through unchanged as the constructor's first argument.
    return new ShareInviteUrlManager(context, analyticsManager);
  }
}
