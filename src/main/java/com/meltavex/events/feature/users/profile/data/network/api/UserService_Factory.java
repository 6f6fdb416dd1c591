/*
 * Lets Dagger build UserService from a Retrofit instance, an Android Context and a
 * PreferencesManager. The factory stores one Provider per dependency. Each get() resolves all
 * three and forwards them to newInstance, which calls the UserService constructor. create builds
 * the factory from the providers, and newInstance serves callers that already hold the three
 * values.
 */
package com.meltavex.events.feature.users.profile.data.network.api;

import android.content.Context;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public UserService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public UserService get() {
    // The argument order matches the UserService constructor: Retrofit, then Context, then
    // PreferencesManager. This method builds a new service on each call and holds no reference to
    // it.
    return newInstance(retrofitProvider.get(), contextProvider.get(), preferenceManagerProvider.get());
  }

  public static UserService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new UserService_Factory(retrofitProvider, contextProvider, preferenceManagerProvider);
  }

  public static UserService newInstance(Retrofit retrofit, Context context,
      PreferencesManager preferenceManager) {
    return new UserService(retrofit, context, preferenceManager);
  }
}
