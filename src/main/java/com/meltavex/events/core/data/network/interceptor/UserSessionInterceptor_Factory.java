/*
 * Creates UserSessionInterceptor objects from a PreferencesManager. create stores the provider,
 * and get resolves it and calls newInstance, which runs the constructor.
 */
package com.meltavex.events.core.data.network.interceptor;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionInterceptor_Factory implements Factory<UserSessionInterceptor> {
  private final Provider<PreferencesManager> preferenceManagerProvider;

  public UserSessionInterceptor_Factory(Provider<PreferencesManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public UserSessionInterceptor get() {
    // The preferences manager is fetched once per interceptor built, so each interceptor receives
    // whatever instance the provider returned at that moment.
    return newInstance(preferenceManagerProvider.get());
  }

  public static UserSessionInterceptor_Factory create(
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new UserSessionInterceptor_Factory(preferenceManagerProvider);
  }

  public static UserSessionInterceptor newInstance(PreferencesManager preferenceManager) {
    return new UserSessionInterceptor(preferenceManager);
  }
}
