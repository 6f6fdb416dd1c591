/*
 * Fills the injectable fields of a LoginActivity that is already constructed. injectMembers first
 * sets the two dispatching Android injectors through the base-activity injector, then the
 * activity's own AuthFlowCoordinator and PreferencesManager fields. Each value is fetched from its
 * provider at injection time. The static inject methods write the fields directly, so those fields
 * must be visible from this package.
 */
package com.meltavex.events.feature.auth.platform.ui.view;

import android.view.View;

import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The two injector providers are kept apart: one dispatches injection for general objects, the
   * other, typed to View, for views.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider;

  private final Provider<AuthFlowCoordinator> authFlowCoordinatorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
      Provider<AuthFlowCoordinator> authFlowCoordinatorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
    this.authFlowCoordinatorProvider = authFlowCoordinatorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
      Provider<AuthFlowCoordinator> authFlowCoordinatorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewDispatchingAndroidInjectorProvider, authFlowCoordinatorProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Inherited base-activity fields are set before the activity's own, so the base injection
    // state is in place first.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, viewDispatchingAndroidInjectorProvider.get());
    // Each provider is resolved once per injectMembers call, so every injected activity gets
    // whatever its provider returns at that moment.
    injectAuthFlowCoordinator(instance, authFlowCoordinatorProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Static, so a single activity's coordinator field can be set without building the whole
   * injector.
   */
  public static void injectAuthFlowCoordinator(LoginActivity instance,
      AuthFlowCoordinator authFlowCoordinator) {
    instance.authFlowCoordinator = authFlowCoordinator;
  }

  public static void injectPreferencesManager(LoginActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
