/*
 * Builds MembersViewModel objects for Dagger. The factory keeps one Provider for each of the view
 * model's three constructor arguments. Each get() call reads all three providers and passes the
 * values to newInstance, which calls the constructor. The static create wires a factory from
 * providers, and newInstance lets code that already holds the dependencies build the view model
 * without providers.
 */
package com.meltavex.events.feature.users.member.platform.viewmodel;

import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.domain.repository.MemberRepository;
import com.meltavex.events.feature.users.member.domain.usecase.DeleteMember;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersViewModel_Factory implements Factory<MembersViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<DeleteMember> deleteMemberProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public MembersViewModel_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DeleteMember> deleteMemberProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.deleteMemberProvider = deleteMemberProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public MembersViewModel get() {
    // Providers are read in constructor order: member repository, delete use case, resource
    // manager. Nothing is cached here, so each get() returns a new view model. Whether the
    // dependencies inside it are shared depends on what each provider returns.
    return newInstance(memberRepositoryProvider.get(), deleteMemberProvider.get(), resourceManagerProvider.get());
  }

  public static MembersViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DeleteMember> deleteMemberProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new MembersViewModel_Factory(memberRepositoryProvider, deleteMemberProvider, resourceManagerProvider);
  }

  public static MembersViewModel newInstance(MemberRepository memberRepository,
      DeleteMember deleteMember, ResourceManager resourceManager) {
    return new MembersViewModel(memberRepository, deleteMember, resourceManager);
  }
}
