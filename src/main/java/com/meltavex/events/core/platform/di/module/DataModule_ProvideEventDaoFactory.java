/*
 * Builds EventDao for injection. get() pulls the EventDatabase from databaseProvider, and the
 * static provideEventDao asks DataModule for the database's eventDao(), throwing
 * NullPointerException if it is null. The static method also serves callers that already hold a
 * database.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final DataModule module;

  /**
   * Only read inside get(), so constructing the factory never builds the database.
   */
  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideEventDaoFactory(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventDao get() {
    return provideEventDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideEventDaoFactory create(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideEventDaoFactory(module, databaseProvider);
  }

  public static EventDao provideEventDao(DataModule module, EventDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideEventDao(database));
  }
}
