/*
 * Builds FirebaseSubscriptionRepositoryImpl on top of FirebaseSubscriptionService. get asks the
 * service provider for an instance and hands it to newInstance, the one call site of the
 * repository constructor. The service itself takes a Retrofit and a PreferencesManager, as
 * FirebaseSubscriptionService_Factory shows.
 */
package com.meltavex.events.core.data.repository;

import com.meltavex.events.core.data.network.api.FirebaseSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseSubscriptionRepositoryImpl_Factory implements Factory<FirebaseSubscriptionRepositoryImpl> {
  private final Provider<FirebaseSubscriptionService> firebaseSubscriptionServiceProvider;

  public FirebaseSubscriptionRepositoryImpl_Factory(
      Provider<FirebaseSubscriptionService> firebaseSubscriptionServiceProvider) {
    this.firebaseSubscriptionServiceProvider = firebaseSubscriptionServiceProvider;
  }

  @Override
  public FirebaseSubscriptionRepositoryImpl get() {
    // A new repository is made on every call; whether the service passed in is shared depends on
    // its provider.
    return newInstance(firebaseSubscriptionServiceProvider.get());
  }

  public static FirebaseSubscriptionRepositoryImpl_Factory create(
      Provider<FirebaseSubscriptionService> firebaseSubscriptionServiceProvider) {
    return new FirebaseSubscriptionRepositoryImpl_Factory(firebaseSubscriptionServiceProvider);
  }

  public static FirebaseSubscriptionRepositoryImpl newInstance(
      FirebaseSubscriptionService firebaseSubscriptionService) {
    return new FirebaseSubscriptionRepositoryImpl(firebaseSubscriptionService);
  }
}
