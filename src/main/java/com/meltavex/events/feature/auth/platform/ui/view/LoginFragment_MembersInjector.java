/*
 * Sets the injectable fields of a LoginFragment after it is created. The base fragment's
 * ErrorHandlerManager is set first, then the fragment's view-model provider, Google sign-in client
 * and terms-of-use config. Three of these values are resolved from their providers during
 * injection. The LoginViewModel provider is stored as it is, and the fragment obtains view models
 * from it later.
 */
package com.meltavex.events.feature.auth.platform.ui.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.core.config.TermsOfUseConfig;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  /**
   * Unlike the other three dependencies, this provider is passed on unresolved, to be stored in
   * the fragment itself.
   */
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<TermsOfUseConfig> termsOfUseConfigProvider;

  public LoginFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<TermsOfUseConfig> termsOfUseConfigProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.termsOfUseConfigProvider = termsOfUseConfigProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<TermsOfUseConfig> termsOfUseConfigProvider) {
    return new LoginFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider, googleSignInClientProvider, termsOfUseConfigProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base fragment's error handler goes in before the login-specific fields.
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // Passes the provider rather than viewModelProvider.get(), so no LoginViewModel is built
    // during injection; each later get() on the fragment's field resolves one on demand.
    injectViewModelProvider(instance, viewModelProvider);
    // The sign-in client and the terms config are resolved now, so the fragment holds fixed
    // instances from injection time onward.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectTermsOfUseConfig(instance, termsOfUseConfigProvider.get());
  }

  /**
   * Static, so the provider field of a single fragment can be set without building the injector.
   */
  public static void injectViewModelProvider(LoginFragment instance,
      Provider<LoginViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectGoogleSignInClient(LoginFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectTermsOfUseConfig(LoginFragment instance,
      TermsOfUseConfig termsOfUseConfig) {
    instance.termsOfUseConfig = termsOfUseConfig;
  }
}
