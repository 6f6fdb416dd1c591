/*
 * Creates FileService objects for Dagger from a Retrofit provider. get() resolves Retrofit at call
 * time and returns a new FileService on each call, while newInstance builds one from a given
 * Retrofit directly.
 */
package com.meltavex.events.tortarix.data.network.rest.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FileService_Factory implements Factory<FileService> {
  private final Provider<Retrofit> retrofitProvider;

  public FileService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileService get() {
    return newInstance(retrofitProvider.get());
  }

  public static FileService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FileService_Factory(retrofitProvider);
  }

  public static FileService newInstance(Retrofit retrofit) {
    return new FileService(retrofit);
  }
}
