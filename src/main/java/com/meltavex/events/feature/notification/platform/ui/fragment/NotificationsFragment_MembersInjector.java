/*
 * Fills a NotificationsFragment's fields from two providers. The error handler is resolved with
 * get() and written through BaseFragment_MembersInjector. The view model provider is stored as is.
 * So injection creates no NotificationsViewModel; one exists only once the fragment calls get().
 */
package com.meltavex.events.feature.notification.platform.ui.fragment;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the error handler and the view model provider into NotificationsFragment.
 */
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<NotificationsViewModel> viewModelProvider;

  public NotificationsFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<NotificationsViewModel> viewModelProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<NotificationsViewModel> viewModelProvider) {
    return new NotificationsFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // This get() runs during injection. If it throws, injectMembers stops before the view model
    // provider is stored.
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(NotificationsFragment instance,
      Provider<NotificationsViewModel> viewModelProvider) {
    // Direct write, so the fragment's field must be visible from this package; null is not
    // checked.
    instance.viewModelProvider = viewModelProvider;
  }
}
