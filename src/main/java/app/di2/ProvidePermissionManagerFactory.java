/*
 * Dagger Factory for Q1.m_2. get reads a Context and calls AppModule.createPermissionManager,
 * which delegates to the static Q1.l_2.d. A null return fails checkNotNullFromProvides.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePermissionManagerFactory implements Factory<Q1.m_2> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvidePermissionManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvidePermissionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvidePermissionManagerFactory(module, contextProvider);
  }

  public static Q1.m_2 providePermissionManager(AppModule instance, Context mContext) {
    return Preconditions.checkNotNullFromProvides(instance.createPermissionManager(mContext));
  }

  @Override
  public Q1.m_2 get() {
    // The context provider is consulted on every call; the factory caches nothing.
    return providePermissionManager(module, contextProvider.get());
  }
}
