/*
 * Wraps ApplicationModule.provideGoogleSignInClient as a Factory. get resolves a Context and a
 * SocialConfig from their providers and passes both, with the module, to the static helper. The
 * helper calls the module method and throws a NullPointerException if it yields null. The module
 * builds the sign-in options from the context's string resources.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.meltavex.events.core.config.SocialConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SocialConfig> socialConfigProvider;

  public ApplicationModule_ProvideGoogleSignInClientFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SocialConfig> socialConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.socialConfigProvider = socialConfigProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Both providers are resolved on each call, so each get() builds new sign-in options and asks
    // GoogleSignIn for a client again.
    return provideGoogleSignInClient(module, contextProvider.get(), socialConfigProvider.get());
  }

  public static ApplicationModule_ProvideGoogleSignInClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<SocialConfig> socialConfigProvider) {
    return new ApplicationModule_ProvideGoogleSignInClientFactory(module, contextProvider, socialConfigProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(ApplicationModule instance,
      Context context, SocialConfig socialConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(context, socialConfig));
  }
}
