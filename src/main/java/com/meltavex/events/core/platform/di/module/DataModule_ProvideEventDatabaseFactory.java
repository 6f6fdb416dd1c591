/*
 * Creates the Room EventDatabase for injection. get() takes a Context from contextProvider and
 * hands it to DataModule.provideEventDatabase, which builds "event.db". A null result throws
 * NullPointerException.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideEventDatabaseFactory implements Factory<EventDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideEventDatabaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDatabase get() {
    // Each call builds a new database object through Room's builder, so a single shared instance
    // can only come from caching around this factory.
    return provideEventDatabase(module, contextProvider.get());
  }

  public static DataModule_ProvideEventDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideEventDatabaseFactory(module, contextProvider);
  }

  public static EventDatabase provideEventDatabase(DataModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideEventDatabase(context));
  }
}
