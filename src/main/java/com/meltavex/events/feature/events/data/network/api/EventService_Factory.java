/*
 * Builds EventService instances for dependency injection. Each get pulls a Retrofit and a
 * PreferencesManager from the two stored providers and hands them to newInstance, which calls the
 * constructor; create only stores the providers.
 */
package com.meltavex.events.feature.events.data.network.api;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventService_Factory implements Factory<EventService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public EventService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public EventService get() {
    // Both providers are asked on every call, so whether the Retrofit or preferences objects are
    // shared depends on how those providers are scoped.
    return newInstance(retrofitProvider.get(), preferenceManagerProvider.get());
  }

  public static EventService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new EventService_Factory(retrofitProvider, preferenceManagerProvider);
  }

  public static EventService newInstance(Retrofit retrofit, PreferencesManager preferenceManager) {
    return new EventService(retrofit, preferenceManager);
  }
}
