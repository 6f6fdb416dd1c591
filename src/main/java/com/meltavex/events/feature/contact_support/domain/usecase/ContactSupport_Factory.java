/*
 * Builds ContactSupport use cases for Dagger from two providers, one for a
 * ContactSupportRepository and one for a ZipUtil. get asks each provider for a value on every call
 * and passes both to newInstance, so every call yields a new ContactSupport. Whether the
 * repository or ZipUtil is shared depends on the providers given to create.
 */
package com.meltavex.events.feature.contact_support.domain.usecase;

import com.meltavex.events.feature.contact_support.domain.repository.ContactSupportRepository;
import com.meltavex.events.utils.ZipUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupport_Factory implements Factory<ContactSupport> {
  private final Provider<ContactSupportRepository> contactSupportRepositoryProvider;

  private final Provider<ZipUtil> zipUtilProvider;

  public ContactSupport_Factory(Provider<ContactSupportRepository> contactSupportRepositoryProvider,
      Provider<ZipUtil> zipUtilProvider) {
    this.contactSupportRepositoryProvider = contactSupportRepositoryProvider;
    this.zipUtilProvider = zipUtilProvider;
  }

  @Override
  public ContactSupport get() {
    // The repository is fetched before ZipUtil, matching the constructor's parameter order.
    return newInstance(contactSupportRepositoryProvider.get(), zipUtilProvider.get());
  }

  public static ContactSupport_Factory create(
      Provider<ContactSupportRepository> contactSupportRepositoryProvider,
      Provider<ZipUtil> zipUtilProvider) {
    return new ContactSupport_Factory(contactSupportRepositoryProvider, zipUtilProvider);
  }

  public static ContactSupport newInstance(ContactSupportRepository contactSupportRepository,
      ZipUtil zipUtil) {
    return new ContactSupport(contactSupportRepository, zipUtil);
  }
}
