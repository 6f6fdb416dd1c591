/*
 * Dagger Factory for ItemDao. get reads an EventDatabase from its provider and calls
 * provideUserDao, which delegates to DatabaseModule.provideFileDao. A null result fails
 * checkNotNullFromProvides.
 */
package app.di2;

import app.dao.ItemDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserDaoFactory implements Factory<ItemDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideUserDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideUserDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideUserDaoFactory(module, provider);
  }

  public static ItemDao provideUserDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileDao(db));
  }

  @Override
  public ItemDao get() {
    // The provider is asked on every call, so no DAO is stored.
    return provideUserDao(module, provider.get());
  }
}
