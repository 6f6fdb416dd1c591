/*
 * Fills a ProfileFragment's injected fields in three steps. First it resolves an
 * ErrorHandlerManager and writes it through the base-fragment injector. Next it stores a
 * ProfileViewModel provider unresolved. Last it resolves a PreferencesManager and writes it to the
 * fragment's own field. Only the view model is obtained later by the fragment itself. The other
 * two are fetched from their providers at injection time.
 */
package com.meltavex.events.feature.users.profile.platform.ui.fragment;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ProfileFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ProfileFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class field is set first, using the shared BaseFragment injector rather than a
    // helper in this class.
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The Provider is kept so the fragment can create or fetch its view model when it chooses.
    injectViewModelProvider(instance, viewModelProvider);
    // Resolved once during injection, so the fragment keeps the PreferencesManager the provider
    // returned at that moment.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectViewModelProvider(ProfileFragment instance,
      Provider<ProfileViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * A direct field write that tests or other code can also use to supply a PreferencesManager.
   */
  public static void injectPreferencesManager(ProfileFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
