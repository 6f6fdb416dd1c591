/*
 * Builds RetryUploadFile for Dagger from providers of its file repository, upload manager and
 * preferences manager.
 */
package com.meltavex.events.feature.files.domain.usecase;

import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryUploadFile_Factory implements Factory<RetryUploadFile> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public RetryUploadFile_Factory(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Each call asks every provider for a value and constructs a new RetryUploadFile. Whether those
   * dependencies are shared between calls depends only on how the providers are scoped.
   */
  @Override
  public RetryUploadFile get() {
    return newInstance(fileRepositoryProvider.get(), uploadManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static RetryUploadFile_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RetryUploadFile_Factory(fileRepositoryProvider, uploadManagerProvider, preferencesManagerProvider);
  }

  /**
   * Constructs the use case directly from ready dependencies in constructor order, without going
   * through any provider.
   */
  public static RetryUploadFile newInstance(FileRepository fileRepository,
      UploadManager uploadManager, PreferencesManager preferencesManager) {
    return new RetryUploadFile(fileRepository, uploadManager, preferencesManager);
  }
}
