/*
 * Builds DownloadFile objects for Dagger from a ShareFileRepository provider. get reads the
 * provider on each call and passes the repository to newInstance, so each get creates a new
 * DownloadFile. Whether those objects share one repository is up to the provider.
 */
package com.meltavex.events.tortarix.domain;

import com.meltavex.events.domain.repository.ShareFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFile_Factory implements Factory<DownloadFile> {
  private final Provider<ShareFileRepository> shareFileRepositoryProvider;

  public DownloadFile_Factory(Provider<ShareFileRepository> shareFileRepositoryProvider) {
    this.shareFileRepositoryProvider = shareFileRepositoryProvider;
  }

  @Override
  public DownloadFile get() {
    return newInstance(shareFileRepositoryProvider.get());
  }

  public static DownloadFile_Factory create(
      Provider<ShareFileRepository> shareFileRepositoryProvider) {
    return new DownloadFile_Factory(shareFileRepositoryProvider);
  }

  public static DownloadFile newInstance(ShareFileRepository shareFileRepository) {
    return new DownloadFile(shareFileRepository);
  }
}
