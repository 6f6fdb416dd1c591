/*
 * Fills the OkHttpClient field of an already-built DefaultOkHttpGlideModule. injectMembers pulls a
 * client from the stored provider and hands it to the static setter, which writes the field
 * directly.
 */
package com.meltavex.events.core.data.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DefaultOkHttpGlideModule_MembersInjector implements MembersInjector<DefaultOkHttpGlideModule> {
  private final Provider<OkHttpClient> mOkHttpClientProvider;

  public DefaultOkHttpGlideModule_MembersInjector(Provider<OkHttpClient> mOkHttpClientProvider) {
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  public static MembersInjector<DefaultOkHttpGlideModule> create(
      Provider<OkHttpClient> mOkHttpClientProvider) {
    return new DefaultOkHttpGlideModule_MembersInjector(mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(DefaultOkHttpGlideModule instance) {
    // The provider is asked on every call, so whether several modules end up sharing one client is
    // decided by that provider.
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
  }

  public static void injectMOkHttpClient(DefaultOkHttpGlideModule instance,
      OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }
}
