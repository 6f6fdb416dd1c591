/*
 * Dagger Factory for ProductDao. get reads an EventDatabase from the provider and calls
 * provideFolderDao, which delegates to DatabaseModule.provideTagDao. A null return fails
 * checkNotNullFromProvides.
 */
package app.di2;

import app.dao.ProductDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFolderDaoFactory implements Factory<ProductDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideFolderDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideFolderDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideFolderDaoFactory(module, provider);
  }

  public static ProductDao provideFolderDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagDao(db));
  }

  @Override
  public ProductDao get() {
    // The provider is read anew on each call; nothing is cached.
    return provideFolderDao(module, provider.get());
  }
}
