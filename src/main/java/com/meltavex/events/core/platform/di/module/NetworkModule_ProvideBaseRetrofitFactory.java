/*
 * Builds the unqualified base Retrofit for the Dagger graph: get() takes an OkHttpClient and
 * ServerConfig from their providers at call time and hands them, with the module, to
 * NetworkModule.provideBaseRetrofit. The Singleton scope is only recorded as metadata here; get()
 * caches nothing and builds a new Retrofit on each call.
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
public final class NetworkModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  // Keeps the providers unresolved, so the client and config are not created until get() runs.
  public NetworkModule_ProvideBaseRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideBaseRetrofit(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static NetworkModule_ProvideBaseRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new NetworkModule_ProvideBaseRetrofitFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static Retrofit provideBaseRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRetrofit(okHttpClient, serverConfig));
  }
}
