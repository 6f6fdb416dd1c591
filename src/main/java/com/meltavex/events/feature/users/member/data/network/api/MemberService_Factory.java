/*
 * Builds MemberService objects for Dagger. The factory keeps a Retrofit provider and a
 * PreferencesManager provider, and get() resolves both and passes them to newInstance, which calls
 * the MemberService constructor. The static create() and newInstance() let callers start either
 * from providers or from values they already hold.
 */
package com.meltavex.events.feature.users.member.data.network.api;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MemberService_Factory implements Factory<MemberService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public MemberService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MemberService get() {
    // Both providers are resolved on every call, and a new MemberService is constructed each time,
    // so repeated get() calls never return the same object.
    return newInstance(retrofitProvider.get(), preferenceManagerProvider.get());
  }

  public static MemberService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new MemberService_Factory(retrofitProvider, preferenceManagerProvider);
  }

  public static MemberService newInstance(Retrofit retrofit, PreferencesManager preferenceManager) {
    return new MemberService(retrofit, preferenceManager);
  }
}
