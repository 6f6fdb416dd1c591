/*
 * Asks dagger.android to create an injector subcomponent for LoginFragment and another for
 * VerifySecurityCodeFragment, so each fragment can receive its dependencies.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment;
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LoginFragmentsInjectorModule {
  @ContributesAndroidInjector
  abstract LoginFragment contributeLoginFragment();

  @ContributesAndroidInjector
  abstract VerifySecurityCodeFragment contributeVerifySecurityCodeFragment();
}
