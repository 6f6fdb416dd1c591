/*
 * Supplies ShareInviteUrlViewModel objects to Dagger. On each get(), it reads its single
 * EventRepository provider and hands the value to newInstance, which calls the constructor. create
 * only wraps a provider in a new factory.
 */
package com.meltavex.events.feature.users.member.platform.viewmodel;

import com.meltavex.events.domain.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInviteUrlViewModel_Factory implements Factory<ShareInviteUrlViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public ShareInviteUrlViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public ShareInviteUrlViewModel get() {
    // This method keeps no instance, so every call builds a new view model. The repository it
    // receives is whatever the provider returns at that moment.
    return newInstance(eventRepositoryProvider.get());
  }

  public static ShareInviteUrlViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new ShareInviteUrlViewModel_Factory(eventRepositoryProvider);
  }

  public static ShareInviteUrlViewModel newInstance(EventRepository eventRepository) {
    return new ShareInviteUrlViewModel(eventRepository);
  }
}
