/*
 * Builds an AuthService from the Retrofit instance its provider returns. Each get() call resolves
 * the provider and constructs a new service, and newInstance does the same from a Retrofit the
 * caller already has.
 */
package com.meltavex.events.feature.auth.data.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthService_Factory implements Factory<AuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return newInstance(retrofitProvider.get());
  }

  public static AuthService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthService_Factory(retrofitProvider);
  }

  public static AuthService newInstance(Retrofit retrofit) {
    return new AuthService(retrofit);
  }
}
