/*
 * Supplies Dagger with the OkHttpClient from ReleaseNetworkModule. get() takes the Application,
 * UserSessionInterceptor and UserAgentFactory from their providers and passes them, with the
 * module instance, to the module's provideOkHttpClient. The factory stores no client, so each
 * get() call runs the module method again and resolves all three providers anew.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Application;

import com.meltavex.events.core.data.network.interceptor.UserAgentFactory;
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ReleaseNetworkModule module;

  private final Provider<Application> appProvider;

  private final Provider<UserSessionInterceptor> userSessionInterceptorProvider;

  private final Provider<UserAgentFactory> userAgentFactoryProvider;

  public ReleaseNetworkModule_ProvideOkHttpClientFactory(ReleaseNetworkModule module,
      Provider<Application> appProvider,
      Provider<UserSessionInterceptor> userSessionInterceptorProvider,
      Provider<UserAgentFactory> userAgentFactoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.userSessionInterceptorProvider = userSessionInterceptorProvider;
    this.userAgentFactoryProvider = userAgentFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved here at call time, not in the constructor, so a dependency is only
    // created when a client is actually requested.
    return provideOkHttpClient(module, appProvider.get(), userSessionInterceptorProvider.get(), userAgentFactoryProvider.get());
  }

  public static ReleaseNetworkModule_ProvideOkHttpClientFactory create(
      ReleaseNetworkModule module, Provider<Application> appProvider,
      Provider<UserSessionInterceptor> userSessionInterceptorProvider,
      Provider<UserAgentFactory> userAgentFactoryProvider) {
    return new ReleaseNetworkModule_ProvideOkHttpClientFactory(module, appProvider, userSessionInterceptorProvider, userAgentFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(ReleaseNetworkModule instance, Application app,
      UserSessionInterceptor userSessionInterceptor, UserAgentFactory userAgentFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(app, userSessionInterceptor, userAgentFactory));
  }
}
