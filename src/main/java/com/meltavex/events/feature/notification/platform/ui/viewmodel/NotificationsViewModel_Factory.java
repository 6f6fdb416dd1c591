/*
 * Turns four providers into a NotificationsViewModel. create() and the constructor only store the
 * providers, so no dependency is touched until get(). get() resolves all four and passes them to
 * newInstance(), which only calls the view model's constructor.
 */
package com.meltavex.events.feature.notification.platform.ui.viewmodel;

import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationsViewModel from four providers; each get() asks every provider again.
 */
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Toaster> toasterProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Arguments go in the order the constructor takes them: notifications repository, resource
    // manager, file repository, toaster. Two get() calls give two separate view models, because
    // newInstance() always uses new.
    return newInstance(notificationsRepositoryProvider.get(), resourceManagerProvider.get(), fileRepositoryProvider.get(), toasterProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Toaster> toasterProvider) {
    return new NotificationsViewModel_Factory(notificationsRepositoryProvider, resourceManagerProvider, fileRepositoryProvider, toasterProvider);
  }

  /**
   * Static and provider-free, so code that already holds the four values can build the view model
   * without a factory.
   */
  public static NotificationsViewModel newInstance(NotificationsRepository notificationsRepository,
      ResourceManager resourceManager, FileRepository fileRepository, Toaster toaster) {
    return new NotificationsViewModel(notificationsRepository, resourceManager, fileRepository, toaster);
  }
}
