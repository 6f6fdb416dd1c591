/*
 * Dagger Factory for ProductFlowDao. get takes an EventDatabase from its provider and calls
 * provideCommentDao, which delegates to DatabaseModule.provideCommentDao. checkNotNullFromProvides
 * turns a null result into a failure.
 */
package app.di2;

import app.dao.ProductFlowDao;

import com.meltavex.events.core.data.local.db.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCommentDaoFactory implements Factory<ProductFlowDao> {
  private final DatabaseModule module;

  private final Provider<EventDatabase> provider;

  public ProvideCommentDaoFactory(DatabaseModule module,
      Provider<EventDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideCommentDaoFactory create(DatabaseModule module,
      Provider<EventDatabase> provider) {
    return new ProvideCommentDaoFactory(module, provider);
  }

  public static ProductFlowDao provideCommentDao(DatabaseModule instance, EventDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentDao(db));
  }

  @Override
  public ProductFlowDao get() {
    // Each call asks the provider again; nothing is stored between calls.
    return provideCommentDao(module, provider.get());
  }
}
