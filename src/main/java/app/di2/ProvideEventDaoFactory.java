/*
 * Dagger Factory for CommentDao. get pulls an EventDatabase from the provider and calls
 * provideEventDao, which delegates to DatabaseModule.provideEventDao. A null return is rejected by
 * checkNotNullFromProvides.
 */
package app.di2;

import app.dao.CommentDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEventDaoFactory implements Factory<CommentDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideEventDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideEventDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideEventDaoFactory(module, provider);
  }

  public static CommentDao provideEventDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDao(db));
  }

  @Override
  public CommentDao get() {
    // The provider is read on every call; the factory holds no DAO.
    return provideEventDao(module, provider.get());
  }
}
