/*
 * Builds DeleteMember use-case objects for Dagger from a MemberRepository provider and an
 * EventRepository provider. get() resolves both providers and passes them to newInstance, which
 * calls the DeleteMember constructor. create() wraps providers the graph already has in a new
 * factory.
 */
package com.meltavex.events.feature.users.member.domain.usecase;

import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMember_Factory implements Factory<DeleteMember> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public DeleteMember_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public DeleteMember get() {
    // A new DeleteMember is built on each call, holding whatever repositories the providers return
    // at that moment.
    return newInstance(memberRepositoryProvider.get(), eventRepositoryProvider.get());
  }

  public static DeleteMember_Factory create(Provider<MemberRepository> memberRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new DeleteMember_Factory(memberRepositoryProvider, eventRepositoryProvider);
  }

  public static DeleteMember newInstance(MemberRepository memberRepository,
      EventRepository eventRepository) {
    // The member repository comes first and the event repository second, matching the
    // constructor's parameter order.
    return new DeleteMember(memberRepository, eventRepository);
  }
}
