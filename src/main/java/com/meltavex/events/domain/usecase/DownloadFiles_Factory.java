/*
 * Creates DownloadFiles use cases for Dagger from two providers, one for the file operations
 * repository and one for the download manager. get() resolves both on each call and hands them to
 * newInstance, while create and newInstance offer static routes with and without providers.
 */
package com.meltavex.events.domain.usecase;

import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.repository.FileOperationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFiles_Factory implements Factory<DownloadFiles> {
  private final Provider<FileOperationsRepository> fileOperationsRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadFiles_Factory(
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.fileOperationsRepositoryProvider = fileOperationsRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * The file operations repository is fetched before the download manager because Java evaluates
   * call arguments left to right.
   */
  @Override
  public DownloadFiles get() {
    return newInstance(fileOperationsRepositoryProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadFiles_Factory create(
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadFiles_Factory(fileOperationsRepositoryProvider, downloadManagerProvider);
  }

  public static DownloadFiles newInstance(FileOperationsRepository fileOperationsRepository,
      DownloadManager downloadManager) {
    return new DownloadFiles(fileOperationsRepository, downloadManager);
  }
}
