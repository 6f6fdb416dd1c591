/*
 * Builds the Retrofit that NetworkModule provides under @Named("comments"): get() resolves an
 * OkHttpClient and ServerConfig from their providers on each call and passes them to
 * provideCommentsRetrofit, which targets the comments URL. Despite the Singleton scope metadata,
 * get() caches nothing, so every call yields a new Retrofit.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.config.ServerConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCommentsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NetworkModule_ProvideCommentsRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideCommentsRetrofit(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  // Static alternative to the constructor; it stores the same module and providers without
  // resolving them.
  public static NetworkModule_ProvideCommentsRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new NetworkModule_ProvideCommentsRetrofitFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  // Also callable directly with ready dependencies; checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static Retrofit provideCommentsRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsRetrofit(okHttpClient, serverConfig));
  }
}
