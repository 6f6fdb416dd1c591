/*
 * Dagger Factory for TagDao. get pulls an EventDatabase from the provider and calls
 * provideSyncDao, which delegates to DatabaseModule.provideAlbumDao. A null return fails
 * checkNotNullFromProvides.
 */
package app.di2;

import app.dao.TagDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSyncDaoFactory implements Factory<TagDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideSyncDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideSyncDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideSyncDaoFactory(module, provider);
  }

  public static TagDao provideSyncDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumDao(db));
  }

  @Override
  public TagDao get() {
    // The provider is queried each call; the factory holds no DAO.
    return provideSyncDao(module, provider.get());
  }
}
