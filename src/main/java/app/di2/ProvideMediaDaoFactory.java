/*
 * Dagger Factory for FileOperationDao. get takes an EventDatabase from the provider and calls
 * provideMediaDao, which delegates to DatabaseModule.provideUserDao. checkNotNullFromProvides
 * rejects a null result.
 */
package app.di2;

import app.dao.FileOperationDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMediaDaoFactory implements Factory<FileOperationDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideMediaDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideMediaDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideMediaDaoFactory(module, provider);
  }

  public static FileOperationDao provideMediaDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(db));
  }

  @Override
  public FileOperationDao get() {
    // The provider is queried each time get runs; no DAO is held here.
    return provideMediaDao(module, provider.get());
  }
}
