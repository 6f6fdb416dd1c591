/*
 * Supplies DownloadService instances to Dagger: get resolves the Retrofit provider at call time
 * and hands the result to newInstance, the only caller of the DownloadService constructor.
 */
package com.meltavex.events.feature.files.data.network.rest.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DownloadService_Factory implements Factory<DownloadService> {
  private final Provider<Retrofit> retrofitProvider;

  public DownloadService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadService get() {
    // Each call resolves Retrofit again and builds a new DownloadService.
    return newInstance(retrofitProvider.get());
  }

  public static DownloadService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DownloadService_Factory(retrofitProvider);
  }

  public static DownloadService newInstance(Retrofit retrofit) {
    return new DownloadService(retrofit);
  }
}
