/*
 * Dagger Factory for UserDao. get pulls an EventDatabase from the provider and calls
 * provideSettingsDao, which delegates to DatabaseModule.provideNoteDao. checkNotNullFromProvides
 * rejects a null DAO.
 */
package app.di2;

import app.dao.UserDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSettingsDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideSettingsDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideSettingsDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideSettingsDaoFactory(module, provider);
  }

  public static UserDao provideSettingsDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteDao(db));
  }

  @Override
  public UserDao get() {
    // The provider is read again on every call; nothing is kept between calls.
    return provideSettingsDao(module, provider.get());
  }
}
