/*
 * Builds ContactSupportService instances for Dagger from three providers: a Retrofit, an Android
 * Context and a PreferencesManager. create only stores the providers. get asks each provider for a
 * value, in that order, and hands the values to newInstance, which calls the constructor.
 */
package com.meltavex.events.feature.contact_support.data.network;

import android.content.Context;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactSupportService_Factory implements Factory<ContactSupportService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ContactSupportService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContactSupportService get() {
    // A new service is constructed on every call. The Context passed in is whatever the context
    // provider yields at that moment, and nothing here caches it.
    return newInstance(retrofitProvider.get(), contextProvider.get(), preferencesManagerProvider.get());
  }

  public static ContactSupportService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ContactSupportService_Factory(retrofitProvider, contextProvider, preferencesManagerProvider);
  }

  public static ContactSupportService newInstance(Retrofit retrofit, Context context,
      PreferencesManager preferencesManager) {
    return new ContactSupportService(retrofit, context, preferencesManager);
  }
}
