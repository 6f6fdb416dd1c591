/*
 * Supplies ContactSupportRepositoryImpl to Dagger by wrapping a single provider of the contact
 * support service. get resolves that provider each time and passes the result to newInstance,
 * which builds a new repository.
 */
package com.meltavex.events.feature.contact_support.data.repository;

import com.meltavex.events.feature.contact_support.data.network.ContactSupportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportRepositoryImpl_Factory implements Factory<ContactSupportRepositoryImpl> {
  private final Provider<ContactSupportService> contactSupportServiceProvider;

  public ContactSupportRepositoryImpl_Factory(
      Provider<ContactSupportService> contactSupportServiceProvider) {
    this.contactSupportServiceProvider = contactSupportServiceProvider;
  }

  @Override
  public ContactSupportRepositoryImpl get() {
    // The service is fetched here and not in the constructor, so building the factory never
    // triggers creation of the service.
    return newInstance(contactSupportServiceProvider.get());
  }

  public static ContactSupportRepositoryImpl_Factory create(
      Provider<ContactSupportService> contactSupportServiceProvider) {
    return new ContactSupportRepositoryImpl_Factory(contactSupportServiceProvider);
  }

  public static ContactSupportRepositoryImpl newInstance(
      ContactSupportService contactSupportService) {
    return new ContactSupportRepositoryImpl(contactSupportService);
  }
}
