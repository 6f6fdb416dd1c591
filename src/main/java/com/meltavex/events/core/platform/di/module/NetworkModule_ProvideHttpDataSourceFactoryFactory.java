/*
 * Supplies the ExoPlayer DataSource.Factory binding: get() resolves a Context, UserAgentFactory
 * and PreferencesManager from their providers and passes them to
 * NetworkModule.provideHttpDataSourceFactory. That method reads the stored session cookie and
 * installs a new JVM-wide default CookieHandler, so every get() repeats that side effect and
 * returns a fresh factory; nothing is cached here despite the Singleton scope metadata.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.meltavex.events.core.data.network.interceptor.UserAgentFactory;
import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserAgentFactory> userAgentFactoryProvider;

  // Source of the stored session id that becomes the media request cookie.
  private final Provider<PreferencesManager> preferenceManagerProvider;

  public NetworkModule_ProvideHttpDataSourceFactoryFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<UserAgentFactory> userAgentFactoryProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userAgentFactoryProvider = userAgentFactoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  // Resolves all three providers before the module call, so a failure in any of them surfaces
  // before the cookie handler is touched.
  @Override
  public DataSource.Factory get() {
    return provideHttpDataSourceFactory(module, contextProvider.get(), userAgentFactoryProvider.get(),
        preferenceManagerProvider.get());
  }

  public static NetworkModule_ProvideHttpDataSourceFactoryFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<UserAgentFactory> userAgentFactoryProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new NetworkModule_ProvideHttpDataSourceFactoryFactory(module, contextProvider, userAgentFactoryProvider, preferenceManagerProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static DataSource.Factory provideHttpDataSourceFactory(NetworkModule instance,
      Context context, UserAgentFactory userAgentFactory, PreferencesManager preferenceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory(context, userAgentFactory, preferenceManager));
  }
}
