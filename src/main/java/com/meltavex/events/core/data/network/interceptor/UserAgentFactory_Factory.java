/*
 * Supplies UserAgentFactory, whose only constructor argument here is a DeviceUuidFactory. get
 * resolves that provider on each call and passes the result to newInstance.
 */
package com.meltavex.events.core.data.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentFactory_Factory implements Factory<UserAgentFactory> {
  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  public UserAgentFactory_Factory(Provider<DeviceUuidFactory> deviceUuidFactoryProvider) {
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
  }

  @Override
  public UserAgentFactory get() {
    // Each call yields a new UserAgentFactory wrapping whatever DeviceUuidFactory the provider
    // returns.
    return newInstance(deviceUuidFactoryProvider.get());
  }

  public static UserAgentFactory_Factory create(
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider) {
    return new UserAgentFactory_Factory(deviceUuidFactoryProvider);
  }

  public static UserAgentFactory newInstance(DeviceUuidFactory deviceUuidFactory) {
    return new UserAgentFactory(deviceUuidFactory);
  }
}
