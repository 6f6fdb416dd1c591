/*
 * Supplies NotificationDao by passing the EventDatabase from databaseProvider to
 * DataModule.provideNotificationDao. The instance get() forwards to the static
 * provideNotificationDao, and nothing is cached, so every get() asks the provider again and calls
 * the module method anew.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final DataModule module;

  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideNotificationDaoFactory(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideNotificationDaoFactory create(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideNotificationDaoFactory(module, databaseProvider);
  }

  public static NotificationDao provideNotificationDao(
      DataModule instance, EventDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO fails here rather than in the class that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(database));
  }
}
