/*
 * Produces DeviceUuidFactory instances from an Android Context and a PreferencesManager. get pulls
 * both from their providers and delegates to newInstance, the single place in this class where the
 * constructor is called.
 */
package com.meltavex.events.core.data.network.interceptor;

import android.content.Context;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUuidFactory_Factory implements Factory<DeviceUuidFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DeviceUuidFactory_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DeviceUuidFactory get() {
    // No caching happens here: each call constructs a new DeviceUuidFactory, even when both
    // providers return the same objects.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static DeviceUuidFactory_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DeviceUuidFactory_Factory(contextProvider, preferencesManagerProvider);
  }

  public static DeviceUuidFactory newInstance(Context context, PreferencesManager preferencesManager) {
    return new DeviceUuidFactory(context, preferencesManager);
  }
}
