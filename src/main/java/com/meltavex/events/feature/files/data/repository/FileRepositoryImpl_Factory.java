/*
 * Supplies FileRepositoryImpl instances to Dagger from four dependencies: a FileService, a
 * FileDao, a QuotaDao and a PreferencesManager. The constructor and create store the providers
 * untouched. Only get resolves them, then forwards the results in that order to newInstance, which
 * is the sole caller of the FileRepositoryImpl constructor.
 */
package com.meltavex.events.feature.files.data.repository;

import com.meltavex.events.core.data.local.db.dao.FileDao;
import com.meltavex.events.core.data.local.db.dao.QuotaDao;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.files.data.network.rest.api.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepositoryImpl_Factory implements Factory<FileRepositoryImpl> {
  private final Provider<FileService> fileServiceProvider;

  private final Provider<FileDao> fileDaoProvider;

  private final Provider<QuotaDao> quotaDaoProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public FileRepositoryImpl_Factory(Provider<FileService> fileServiceProvider,
      Provider<FileDao> fileDaoProvider, Provider<QuotaDao> quotaDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.fileDaoProvider = fileDaoProvider;
    this.quotaDaoProvider = quotaDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    // Resolution order is service, file DAO, quota DAO, then preferences; if one provider throws,
    // the later ones are not asked and no repository is built.
    return newInstance(fileServiceProvider.get(), fileDaoProvider.get(), quotaDaoProvider.get(), preferenceManagerProvider.get());
  }

  public static FileRepositoryImpl_Factory create(Provider<FileService> fileServiceProvider,
      Provider<FileDao> fileDaoProvider, Provider<QuotaDao> quotaDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new FileRepositoryImpl_Factory(fileServiceProvider, fileDaoProvider, quotaDaoProvider, preferenceManagerProvider);
  }

  /**
   * Useful where all four dependencies already exist, since it bypasses the providers entirely.
   */
  public static FileRepositoryImpl newInstance(FileService fileService, FileDao fileDao,
      QuotaDao quotaDao, PreferencesManager preferenceManager) {
    return new FileRepositoryImpl(fileService, fileDao, quotaDao, preferenceManager);
  }
}
