/*
 * Dagger Factory for the yd.c_2 cache that needs only a Context. It calls the static
 * NetworkModule.createHttpCache, so no module field is kept.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHttpCacheFactory implements Factory<yd.c_2> {
  private final Provider<Context> contextProvider;

  public ProvideHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProvideHttpCacheFactory create(Provider<Context> context) {
    return new ProvideHttpCacheFactory(context);
  }

  public static yd.c_2 provideHttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.createHttpCache(context));
  }

  @Override
  public yd.c_2 get() {
    // Each call builds a new instance over <cacheDir>/http with the 52,428,800-byte limit.
    return provideHttpCache(contextProvider.get());
  }
}
