/*
 * Supplies UserDao by giving DataModule.provideUserDao the EventDatabase from databaseProvider,
 * through get() or the static provideUserDao.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DataModule module;

  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideUserDaoFactory(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is requested from its provider on every get(), and the module method is invoked
    // again each time; this class caches nothing.
    return provideUserDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideUserDaoFactory create(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DataModule instance, EventDatabase database) {
    // checkNotNullFromProvides turns a null DAO into an immediate NullPointerException rather than
    // passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}
