/*
 * Supplies the NetworkManager binding: get() resolves a Context from its provider and passes it to
 * NetworkModule.provideNetworkManager, which constructs a new NetworkManager. No caching happens
 * here, so each get() returns a new instance; the Singleton scope is only recorded as metadata.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.base.platform.manager.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  // Stores the provider only; the Context is not requested until get().
  public NetworkModule_ProvideNetworkManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return provideNetworkManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkManagerFactory(module, contextProvider);
  }

  // checkNotNullFromProvides throws NullPointerException on a null result.
  public static NetworkManager provideNetworkManager(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager(context));
  }
}
