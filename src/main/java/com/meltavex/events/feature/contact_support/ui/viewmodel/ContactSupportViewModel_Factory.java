/*
 * Builds ContactSupportViewModel instances for Dagger. Each get call takes a ContactSupport and a
 * UserRepository from the two injected providers and hands them to the view-model constructor
 * through newInstance.
 */
package com.meltavex.events.feature.contact_support.ui.viewmodel;

import com.meltavex.events.domain.repository.UserRepository;
import com.meltavex.events.feature.contact_support.domain.usecase.ContactSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  private final Provider<ContactSupport> contactSupportProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ContactSupportViewModel_Factory(Provider<ContactSupport> contactSupportProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contactSupportProvider = contactSupportProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // Both providers are asked again on every call and nothing is cached here, so whether the
    // dependencies are shared or fresh depends on how those providers are scoped.
    return newInstance(contactSupportProvider.get(), userRepositoryProvider.get());
  }

  public static ContactSupportViewModel_Factory create(
      Provider<ContactSupport> contactSupportProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ContactSupportViewModel_Factory(contactSupportProvider, userRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without wrapping
   * them in providers.
   */
  public static ContactSupportViewModel newInstance(ContactSupport contactSupport,
      UserRepository userRepository) {
    return new ContactSupportViewModel(contactSupport, userRepository);
  }
}
