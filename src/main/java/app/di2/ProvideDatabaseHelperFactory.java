/*
 * Dagger Factory for ResourceManager that depends on a Context rather than the database. get hands
 * the context to DatabaseModule.provideDatabaseHelper, and a null result fails
 * checkNotNullFromProvides.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import services.ResourceManager;

public final class ProvideDatabaseHelperFactory implements Factory<ResourceManager> {
  private final DatabaseModule module;

  private final Provider<Context> provider;

  public ProvideDatabaseHelperFactory(DatabaseModule module,
      Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideDatabaseHelperFactory create(DatabaseModule module,
      Provider<Context> provider) {
    return new ProvideDatabaseHelperFactory(module, provider);
  }

  /**
   * The method is static, so callers that already hold the module and context can use it without a
   * factory instance.
   */
  public static ResourceManager provideDatabaseHelper(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper(context));
  }

  @Override
  public ResourceManager get() {
    return provideDatabaseHelper(module, provider.get());
  }
}
