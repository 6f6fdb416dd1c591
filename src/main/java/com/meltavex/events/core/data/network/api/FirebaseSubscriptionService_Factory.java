/*
 * Builds FirebaseSubscriptionService from a Retrofit and a PreferencesManager. create wraps the
 * two providers, and get resolves both on every call and passes them to newInstance, which calls
 * the constructor. newInstance can also be called directly with ready values.
 */
package com.meltavex.events.core.data.network.api;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirebaseSubscriptionService_Factory implements Factory<FirebaseSubscriptionService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public FirebaseSubscriptionService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public FirebaseSubscriptionService get() {
    // Providers are resolved in constructor-argument order each time, and newInstance always uses
    // new, so every get() yields a separate service object.
    return newInstance(retrofitProvider.get(), preferenceManagerProvider.get());
  }

  public static FirebaseSubscriptionService_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new FirebaseSubscriptionService_Factory(retrofitProvider, preferenceManagerProvider);
  }

  public static FirebaseSubscriptionService newInstance(Retrofit retrofit,
      PreferencesManager preferenceManager) {
    return new FirebaseSubscriptionService(retrofit, preferenceManager);
  }
}
