/*
 * Provides CommentDao by fetching the EventDatabase from databaseProvider and passing it to
 * DataModule.provideCommentDao, which returns the database's commentDao(). Preconditions throws
 * NullPointerException if that comes back null.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.CommentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCommentDaoFactory implements Factory<CommentDao> {
  private final DataModule module;

  private final Provider<EventDatabase> databaseProvider;

  public DataModule_ProvideCommentDaoFactory(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommentDao get() {
    // databaseProvider.get() runs on every call and this class holds no instance, so whether
    // successive DAOs share one database depends on that provider.
    return provideCommentDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideCommentDaoFactory create(DataModule module,
      Provider<EventDatabase> databaseProvider) {
    return new DataModule_ProvideCommentDaoFactory(module, databaseProvider);
  }

  public static CommentDao provideCommentDao(DataModule module, EventDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideCommentDao(database));
  }
}
