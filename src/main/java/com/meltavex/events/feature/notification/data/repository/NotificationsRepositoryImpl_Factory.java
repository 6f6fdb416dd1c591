/*
 * Supplies NotificationsRepositoryImpl for Dagger by pairing a NotificationService provider with a
 * NotificationDao provider. get resolves both and forwards them to newInstance, which invokes the
 * repository constructor. create wraps the two providers in a new factory.
 */
package com.meltavex.events.feature.notification.data.repository;

import com.meltavex.events.core.data.local.db.dao.NotificationDao;
import com.meltavex.events.feature.notification.data.network.api.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // The service is resolved before the DAO. Each call builds a new repository, so any sharing of
    // the service or DAO comes only from how those providers are scoped.
    return newInstance(notificationServiceProvider.get(), notificationDaoProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationsRepositoryImpl_Factory(notificationServiceProvider, notificationDaoProvider);
  }

  public static NotificationsRepositoryImpl newInstance(NotificationService notificationService,
      NotificationDao notificationDao) {
    return new NotificationsRepositoryImpl(notificationService, notificationDao);
  }
}
