/*
 * Builds CommentService instances for Dagger from two providers, a Retrofit and a
 * PreferencesManager. create only wraps the providers. get pulls one value from each provider and
 * passes both to newInstance, which calls the constructor, so every get call produces a new
 * service object.
 */
package com.meltavex.events.feature.comments.data.network.api;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommentService_Factory implements Factory<CommentService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public CommentService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CommentService get() {
    // The providers are queried in argument order, Retrofit first.
    return newInstance(retrofitProvider.get(), preferenceManagerProvider.get());
  }

  public static CommentService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new CommentService_Factory(retrofitProvider, preferenceManagerProvider);
  }

  public static CommentService newInstance(Retrofit retrofit,
      PreferencesManager preferenceManager) {
    return new CommentService(retrofit, preferenceManager);
  }
}
