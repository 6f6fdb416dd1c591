/*
 * Supplies UserProductDao through DataModule.provideUserProductDao, fed by the EventDatabase from
 * databaseProvider; create() builds the factory and get() forwards to the static method.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.UserProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserProductDaoFactory implements Factory<UserProductDao> {
  private final DataModule module;

  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideUserProductDaoFactory(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserProductDao get() {
    // The database is resolved first and the module method runs after it, so an exception from the
    // provider stops the call before the module is reached.
    return provideUserProductDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideUserProductDaoFactory create(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideUserProductDaoFactory(module, databaseProvider);
  }

  public static UserProductDao provideUserProductDao(DataModule instance, EventDatabase database) {
    // Null from the module is rejected with a NullPointerException instead of returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProductDao(database));
  }
}
