/*
 * Dagger Factory for CacheDao. get takes an EventDatabase from the provider and calls
 * provideTrashDao, which delegates to DatabaseModule.provideCacheDao. checkNotNullFromProvides
 * rejects null.
 */
package app.di2;

import dao.CacheDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTrashDaoFactory implements Factory<CacheDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideTrashDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideTrashDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideTrashDaoFactory(module, provider);
  }

  public static CacheDao provideTrashDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDao(db));
  }

  @Override
  public CacheDao get() {
    // Each call reads the provider anew; nothing is cached here.
    return provideTrashDao(module, provider.get());
  }
}
