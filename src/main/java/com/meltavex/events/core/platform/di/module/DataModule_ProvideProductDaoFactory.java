/*
 * Supplies ProductDao by handing the EventDatabase from databaseProvider to
 * DataModule.provideProductDao; get() and the static provideProductDao share one path, and
 * create() only wraps the constructor.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.ProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final DataModule module;

  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideProductDaoFactory(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDao get() {
    // No value is kept between calls: each get() resolves the database provider first, so the
    // database's lifetime is set by that provider's scope, not here.
    return provideProductDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideProductDaoFactory create(
      DataModule module, Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideProductDaoFactory(module, databaseProvider);
  }

  public static ProductDao provideProductDao(DataModule instance, EventDatabase database) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDao(database));
  }
}
