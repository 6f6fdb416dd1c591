package app.factory;

import Gc.c_2;

import Oc.a_2;

import support.ContactSupport;

import repository.UserRepository;

/**
 * Creates a new ContactSupportViewModel on each get() from the ContactSupport use case and a user
 * repository.
 */
public final class JobFactoryProvider implements c_2 {
  private final a_2 module;

  private final a_2 repositoryProvider;

  public JobFactoryProvider(a_2 module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static JobFactoryProvider create(a_2 module,
      a_2 repositoryProvider) {
    return new JobFactoryProvider(module, repositoryProvider);
  }

  public static ContactSupportViewModel provideJob(ContactSupport instance,
      UserRepository contactSupport) {
    return new ContactSupportViewModel(instance, contactSupport);
  }

  @Override
  public ContactSupportViewModel get() {
    // The field named module holds the ContactSupport provider; both casts fail at runtime if
    // the wiring is swapped.
    return provideJob((ContactSupport) module.get(), (UserRepository) repositoryProvider.get());
  }
}
