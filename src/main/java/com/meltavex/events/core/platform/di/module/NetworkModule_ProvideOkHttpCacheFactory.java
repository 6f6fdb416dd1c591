/*
 * Supplies the okhttp3 Cache binding by resolving a Context and calling the static
 * NetworkModule.provideOkHttpCache, which places a 50 MiB cache in the http subdirectory of the
 * app cache directory. Each get() creates a new Cache object.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  // Holds no module instance because the provider method is static.
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(contextProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the method returns null.
  public static Cache provideOkHttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpCache(context));
  }
}
