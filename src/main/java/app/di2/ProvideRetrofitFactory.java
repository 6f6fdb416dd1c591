/*
 * Dagger Factory for retrofit2.K_2. get reads a built yd.z_2 client and an EndpointConfig.
 * NetworkModule.createRetrofit then combines them with the config's base URL and the module's
 * adapter factories. checkNotNullFromProvides rejects null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import endpoint.EndpointConfig;

import javax.inject.Provider;

public final class ProvideRetrofitFactory implements Factory<retrofit2.K_2> {
  private final NetworkModule module;

  /**
   * Provides an already built client, not the builder that createHttpClientBuilder returns.
   */
  private final Provider<yd.z_2> clientProvider;

  private final Provider<EndpointConfig> configProvider;

  public ProvideRetrofitFactory(NetworkModule module,
      Provider<yd.z_2> clientProvider,
      Provider<EndpointConfig> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      Provider<yd.z_2> clientProvider,
      Provider<EndpointConfig> configProvider) {
    return new ProvideRetrofitFactory(module, clientProvider, configProvider);
  }

  public static retrofit2.K_2 provideRetrofit(NetworkModule instance, yd.z_2 client,
      EndpointConfig mEndpoint) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(client, mEndpoint));
  }

  @Override
  public retrofit2.K_2 get() {
    // The base URL is read from the config on every get, and a new instance is built each time.
    return provideRetrofit(module, clientProvider.get(), configProvider.get());
  }
}
