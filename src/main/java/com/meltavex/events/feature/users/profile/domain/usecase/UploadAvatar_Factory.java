/*
 * Supplies UploadAvatar use cases to Dagger. On each get(), it reads its single UserRepository
 * provider and passes the value to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.meltavex.events.feature.users.profile.domain.usecase;

import com.meltavex.events.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAvatar_Factory implements Factory<UploadAvatar> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UploadAvatar_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UploadAvatar get() {
    // Returns a new use case on every call. The repository it gets is whatever the provider
    // supplies at that point.
    return newInstance(userRepositoryProvider.get());
  }

  public static UploadAvatar_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UploadAvatar_Factory(userRepositoryProvider);
  }

  public static UploadAvatar newInstance(UserRepository userRepository) {
    return new UploadAvatar(userRepository);
  }
}
