/*
 * Builds GetFilesActor objects for Dagger from a ShareFileRepository provider. get asks the
 * provider for a repository each time and passes it to the static newInstance, which constructs a
 * new actor. create is the static entry point that wraps a provider in a new factory.
 */
package com.meltavex.events.tortarix.ui.mvi.actor;

import com.meltavex.events.domain.repository.ShareFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilesActor_Factory implements Factory<GetFilesActor> {
  private final Provider<ShareFileRepository> shareFileRepositoryProvider;

  public GetFilesActor_Factory(Provider<ShareFileRepository> shareFileRepositoryProvider) {
    this.shareFileRepositoryProvider = shareFileRepositoryProvider;
  }

  @Override
  public GetFilesActor get() {
    return newInstance(shareFileRepositoryProvider.get());
  }

  public static GetFilesActor_Factory create(
      Provider<ShareFileRepository> shareFileRepositoryProvider) {
    return new GetFilesActor_Factory(shareFileRepositoryProvider);
  }

  public static GetFilesActor newInstance(ShareFileRepository shareFileRepository) {
    return new GetFilesActor(shareFileRepository);
  }
}
