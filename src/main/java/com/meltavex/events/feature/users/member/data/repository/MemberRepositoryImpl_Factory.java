/*
 * Builds MemberRepositoryImpl objects for Dagger from three providers: a MemberService, a
 * MemberDao and a UserDao. get() resolves the three in that order and hands the values to
 * newInstance, which passes them unchanged to the MemberRepositoryImpl constructor. create() only
 * wraps existing providers in a new factory.
 */
package com.meltavex.events.feature.users.member.data.repository;

import com.meltavex.events.core.data.local.db.dao.MemberDao;
import com.meltavex.events.core.data.local.db.dao.UserDao;
import com.meltavex.events.feature.users.member.data.network.api.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRepositoryImpl_Factory implements Factory<MemberRepositoryImpl> {
  private final Provider<MemberService> memberServiceProvider;

  private final Provider<MemberDao> memberDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  public MemberRepositoryImpl_Factory(Provider<MemberService> memberServiceProvider,
      Provider<MemberDao> memberDaoProvider, Provider<UserDao> userDaoProvider) {
    this.memberServiceProvider = memberServiceProvider;
    this.memberDaoProvider = memberDaoProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public MemberRepositoryImpl get() {
    // Every call constructs a new repository. Whether the service and the DAOs are shared between
    // repositories depends only on what these providers return.
    return newInstance(memberServiceProvider.get(), memberDaoProvider.get(), userDaoProvider.get());
  }

  public static MemberRepositoryImpl_Factory create(Provider<MemberService> memberServiceProvider,
      Provider<MemberDao> memberDaoProvider, Provider<UserDao> userDaoProvider) {
    return new MemberRepositoryImpl_Factory(memberServiceProvider, memberDaoProvider, userDaoProvider);
  }

  public static MemberRepositoryImpl newInstance(MemberService memberService, MemberDao memberDao,
      UserDao userDao) {
    // The arguments go straight through in constructor order, with no checks for null here.
    return new MemberRepositoryImpl(memberService, memberDao, userDao);
  }
}
