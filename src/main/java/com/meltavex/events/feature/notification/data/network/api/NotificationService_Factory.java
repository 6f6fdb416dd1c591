/*
 * Supplies NotificationService objects for Dagger. get resolves the Retrofit and
 * PreferencesManager providers and passes both to newInstance, which calls the service
 * constructor. create is a static shortcut for the factory constructor.
 */
package com.meltavex.events.feature.notification.data.network.api;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public NotificationService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotificationService get() {
    // Both providers are queried on every call, so each get builds a new NotificationService,
    // though the Retrofit and preferences objects may be shared.
    return newInstance(retrofitProvider.get(), preferenceManagerProvider.get());
  }

  public static NotificationService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new NotificationService_Factory(retrofitProvider, preferenceManagerProvider);
  }

  public static NotificationService newInstance(Retrofit retrofit,
      PreferencesManager preferenceManager) {
    return new NotificationService(retrofit, preferenceManager);
  }
}
