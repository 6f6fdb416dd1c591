/*
 * Provides MemberDao for injection. The EventDatabase comes from databaseProvider at each get(),
 * DataModule.provideMemberDao returns its memberDao(), and Preconditions throws
 * NullPointerException if that is null. create() only wraps the constructor.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.MemberDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMemberDaoFactory implements Factory<MemberDao> {
  private final DataModule module;

  /**
   * Held as a Provider rather than a database, so the database is looked up only when a MemberDao
   * is actually requested.
   */
  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideMemberDaoFactory(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MemberDao get() {
    return provideMemberDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideMemberDaoFactory create(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideMemberDaoFactory(module, databaseProvider);
  }

  public static MemberDao provideMemberDao(DataModule module, EventDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideMemberDao(database));
  }
}
