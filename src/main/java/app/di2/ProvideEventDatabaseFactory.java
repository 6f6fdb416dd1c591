/*
 * Dagger Factory for EventDatabase. get reads a Context from its provider and passes it to
 * DatabaseModule.provideEventDatabase, with a null result rejected by checkNotNullFromProvides.
 */
package app.di2;

import android.content.Context;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEventDatabaseFactory implements Factory<EventDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> provider;

  public ProvideEventDatabaseFactory(DatabaseModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideEventDatabaseFactory create(DatabaseModule module,
      Provider<Context> provider) {
    return new ProvideEventDatabaseFactory(module, provider);
  }

  public static EventDatabase provideEventDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDatabase(context));
  }

  @Override
  public EventDatabase get() {
    // This factory keeps no instance; any sharing of the database depends on how the module or
    // component scopes it.
    return provideEventDatabase(module, provider.get());
  }
}
