/*
 * Supplies FileService instances to Dagger from three providers: a Retrofit instance, an Android
 * Context and a PreferencesManager. The constructor and create only store the providers. get
 * resolves all three on every call and hands them to newInstance, which is the only caller of the
 * FileService constructor.
 */
package com.meltavex.events.feature.files.data.network.rest.api;

import android.content.Context;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FileService_Factory implements Factory<FileService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public FileService_Factory(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public FileService get() {
    // Arguments resolve left to right, Retrofit first, and must stay in the order newInstance
    // declares them (retrofit, context, preferenceManager).
    return newInstance(retrofitProvider.get(), contextProvider.get(), preferenceManagerProvider.get());
  }

  public static FileService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferenceManagerProvider) {
    return new FileService_Factory(retrofitProvider, contextProvider, preferenceManagerProvider);
  }

  public static FileService newInstance(Retrofit retrofit, Context context,
      PreferencesManager preferenceManager) {
    return new FileService(retrofit, context, preferenceManager);
  }
}
