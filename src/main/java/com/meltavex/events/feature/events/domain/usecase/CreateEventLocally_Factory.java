/*
 * Creates CreateEventLocally use cases from an event repository and a user repository, each
 * obtained from its own provider. get() asks both providers on every call, while newInstance
 * builds the use case from repositories the caller already has.
 */
package com.meltavex.events.feature.events.domain.usecase;

import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the CreateEventLocally use case from the event and user repositories.
 */
public final class CreateEventLocally_Factory implements Factory<CreateEventLocally> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CreateEventLocally_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateEventLocally get() {
    // A new use case is built on each call. Whether the repositories are shared or new depends on
    // what the providers return.
    return newInstance(eventRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CreateEventLocally_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Unlike a factory with no dependencies, each call creates a new factory around the given
    // providers.
    return new CreateEventLocally_Factory(eventRepositoryProvider, userRepositoryProvider);
  }

  public static CreateEventLocally newInstance(EventRepository eventRepository,
      UserRepository userRepository) {
    return new CreateEventLocally(eventRepository, userRepository);
  }
}
