/*
 * Provides FileOperationDao. get() reads the EventDatabase from databaseProvider and passes it to
 * DataModule.provideFileOperationDao, which forwards to fileOperationDao(). Preconditions rejects
 * a null result with a NullPointerException instead of letting null reach an injected field.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.FileOperationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFileOperationDaoFactory implements Factory<FileOperationDao> {
  private final DataModule module;

  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideFileOperationDaoFactory(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FileOperationDao get() {
    // The provider is queried on every call and nothing is cached here, so repeated get() calls
    // return whatever DAO the current database hands out.
    return provideFileOperationDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideFileOperationDaoFactory create(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideFileOperationDaoFactory(module, databaseProvider);
  }

  public static FileOperationDao provideFileOperationDao(DataModule module,
      EventDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideFileOperationDao(database));
  }
}
