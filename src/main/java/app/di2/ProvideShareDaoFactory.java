/*
 * Dagger Factory for NotificationDao. get reads an EventDatabase from its provider and calls
 * provideShareDao, which delegates to DatabaseModule.provideShareDao, with null rejected by
 * checkNotNullFromProvides.
 */
package app.di2;

import app.dao.NotificationDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideShareDaoFactory implements Factory<NotificationDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideShareDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideShareDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideShareDaoFactory(module, provider);
  }

  /**
   * The method is static, so it can be called with a module and database directly, without this
   * factory.
   */
  public static NotificationDao provideShareDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareDao(db));
  }

  @Override
  public NotificationDao get() {
    return provideShareDao(module, provider.get());
  }
}
