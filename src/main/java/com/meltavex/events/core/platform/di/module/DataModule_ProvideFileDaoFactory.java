/*
 * Supplies FileDao by taking the EventDatabase from databaseProvider and calling
 * DataModule.provideFileDao, which returns database.fileDao(). Preconditions turns a null DAO into
 * a NullPointerException.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.FileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFileDaoFactory implements Factory<FileDao> {
  private final DataModule module;

  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideFileDaoFactory(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FileDao get() {
    return provideFileDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideFileDaoFactory create(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideFileDaoFactory(module, databaseProvider);
  }

  /**
   * Static so the same lookup can run with a database the caller already has, bypassing the
   * provider. get() is just this method applied to the provider's current database.
   */
  public static FileDao provideFileDao(DataModule module, EventDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideFileDao(database));
  }
}
