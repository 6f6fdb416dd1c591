/*
 * Supplies FileOperationsRepositoryImpl instances to Dagger, each built around a FileOperationDao
 * looked up from its provider at the moment get is called. create mirrors the constructor, and
 * newInstance builds the repository from a DAO the caller already holds.
 */
package com.meltavex.events.feature.files.data.repository;

import com.meltavex.events.core.data.local.db.dao.FileOperationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileOperationsRepositoryImpl_Factory implements Factory<FileOperationsRepositoryImpl> {
  private final Provider<FileOperationDao> fileOperationDaoProvider;

  public FileOperationsRepositoryImpl_Factory(
      Provider<FileOperationDao> fileOperationDaoProvider) {
    this.fileOperationDaoProvider = fileOperationDaoProvider;
  }

  @Override
  public FileOperationsRepositoryImpl get() {
    // Builds a new repository on every call; whether one instance is shared is decided by whatever
    // wraps this factory, not here.
    return newInstance(fileOperationDaoProvider.get());
  }

  public static FileOperationsRepositoryImpl_Factory create(
      Provider<FileOperationDao> fileOperationDaoProvider) {
    return new FileOperationsRepositoryImpl_Factory(fileOperationDaoProvider);
  }

  public static FileOperationsRepositoryImpl newInstance(FileOperationDao fileOperationDao) {
    return new FileOperationsRepositoryImpl(fileOperationDao);
  }
}
