/*
 * Builds UserRepositoryImpl for Dagger from a UserService, a UserDao and a PreferencesManager. One
 * Provider is kept per dependency. Each get() resolves them and passes them to newInstance, which
 * calls the repository constructor. The UserService value can come from any Provider the component
 * supplies.
 */
package com.meltavex.events.feature.users.profile.data.repository;

import com.meltavex.events.core.data.local.db.dao.UserDao;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.users.profile.data.network.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public UserRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // All three providers are read on every call, in constructor order: service, DAO, preferences.
    // Each call produces a separate repository object.
    return newInstance(userServiceProvider.get(), userDaoProvider.get(), preferenceManagerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<PreferencesManager> preferenceManagerProvider) {
    return new UserRepositoryImpl_Factory(userServiceProvider, userDaoProvider, preferenceManagerProvider);
  }

  /**
   * Direct construction path that skips the providers. It takes the same arguments in the same
   * order as the UserRepositoryImpl constructor.
   */
  public static UserRepositoryImpl newInstance(UserService userService, UserDao userDao,
      PreferencesManager preferenceManager) {
    return new UserRepositoryImpl(userService, userDao, preferenceManager);
  }
}
