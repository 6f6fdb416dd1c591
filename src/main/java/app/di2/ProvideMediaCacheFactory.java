/*
 * Dagger Factory for NetworkState. get reads a Context and calls NetworkModule.createMediaCache,
 * which returns new NetworkState(context), with null rejected by checkNotNullFromProvides.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.share.NetworkState;

public final class ProvideMediaCacheFactory implements Factory<NetworkState> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public ProvideMediaCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideMediaCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ProvideMediaCacheFactory(module, contextProvider);
  }

  public static NetworkState provideMediaCache(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createMediaCache(context));
  }

  @Override
  public NetworkState get() {
    // A new NetworkState is made on every call, because createMediaCache constructs one each time.
    return provideMediaCache(module, contextProvider.get());
  }
}
