/*
 * Dagger Factory for RecordDao. get reads an EventDatabase from the provider and passes it, with
 * the module, to provideAlbumDao. That calls DatabaseModule.provideSyncDao, and a null result is
 * rejected by checkNotNullFromProvides.
 */
package app.di2;

import app.dao.RecordDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAlbumDaoFactory implements Factory<RecordDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideAlbumDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideAlbumDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideAlbumDaoFactory(module, provider);
  }

  public static RecordDao provideAlbumDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncDao(db));
  }

  @Override
  public RecordDao get() {
    // The provider is queried on every call; this factory caches nothing.
    return provideAlbumDao(module, provider.get());
  }
}
