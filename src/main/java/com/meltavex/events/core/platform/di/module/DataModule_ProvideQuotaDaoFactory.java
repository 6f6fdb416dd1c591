/*
 * Supplies QuotaDao from DataModule.provideQuotaDao, fed with the EventDatabase obtained from
 * databaseProvider each time get() runs.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.QuotaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuotaDaoFactory implements Factory<QuotaDao> {
  private final DataModule module;

  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideQuotaDaoFactory(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuotaDao get() {
    // get() holds no state of its own; it evaluates databaseProvider.get() and then delegates to
    // the static method, so a fresh module call happens on every request.
    return provideQuotaDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideQuotaDaoFactory create(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideQuotaDaoFactory(module, databaseProvider);
  }

  public static QuotaDao provideQuotaDao(DataModule instance, EventDatabase database) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, keeping QuotaDao
    // non-null for the classes that receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotaDao(database));
  }
}
