/*
 * Fills the four fields a ShareInviteUrlFragment needs for Dagger. injectMembers sets the base
 * fragment's ErrorHandlerManager first, then the ShareInviteUrlViewModel provider, the
 * ShareInviteUrlManager and the AnalyticsManager. Three of these are resolved once at injection
 * time, while the view model is kept as a provider so the fragment can obtain it later. Each
 * static inject method writes one field and can be called on its own.
 */
package com.meltavex.events.feature.users.member.platform.ui.fragment;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.feature.users.member.platform.manager.ShareInviteUrlManager;
import com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareInviteUrlFragment_MembersInjector implements MembersInjector<ShareInviteUrlFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<ShareInviteUrlViewModel> viewModelProvider;

  private final Provider<ShareInviteUrlManager> shareInviteUrlManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ShareInviteUrlFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ShareInviteUrlViewModel> viewModelProvider,
      Provider<ShareInviteUrlManager> shareInviteUrlManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.shareInviteUrlManagerProvider = shareInviteUrlManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ShareInviteUrlFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ShareInviteUrlViewModel> viewModelProvider,
      Provider<ShareInviteUrlManager> shareInviteUrlManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ShareInviteUrlFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider, shareInviteUrlManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ShareInviteUrlFragment instance) {
    // The base class field is set before the fragment's own fields, following the class hierarchy.
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectViewModelProvider(instance, viewModelProvider);
    // The manager is resolved now, so the fragment keeps the single instance this call yields
    // until the field is set again.
    injectShareInviteUrlManager(instance, shareInviteUrlManagerProvider.get());
    // Like the manager above, the AnalyticsManager is resolved once for each injection.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectViewModelProvider(ShareInviteUrlFragment instance,
      Provider<ShareInviteUrlViewModel> viewModelProvider) {
    // Only the provider reference is copied; no view model is created here.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectShareInviteUrlManager(ShareInviteUrlFragment instance,
      ShareInviteUrlManager shareInviteUrlManager) {
    instance.shareInviteUrlManager = shareInviteUrlManager;
  }

  public static void injectAnalyticsManager(ShareInviteUrlFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
