/*
 * Dagger factory for SubscriptionService that pulls a Retrofit instance and a PreferencesManager
 * from their providers and passes both to the constructor. Injection uses get(), while create and
 * newInstance let generated components build the factory or the service directly.
 */
package com.meltavex.purchase.data.network.rest.api;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionService_Factory implements Factory<SubscriptionService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public SubscriptionService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SubscriptionService get() {
    // Both providers are queried on each call, in constructor-argument order.
    return newInstance(retrofitProvider.get(), preferenceManagerProvider.get());
  }

  public static SubscriptionService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new SubscriptionService_Factory(retrofitProvider, preferenceManagerProvider);
  }

  public static SubscriptionService newInstance(Retrofit retrofit,
      PreferencesManager preferenceManager) {
    return new SubscriptionService(retrofit, preferenceManager);
  }
}
