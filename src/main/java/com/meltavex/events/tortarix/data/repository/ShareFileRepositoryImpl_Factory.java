/*
 * Builds ShareFileRepositoryImpl objects for Dagger around a FileService provider. get() asks the
 * provider for a FileService on each call and wraps it in a new repository. newInstance does the
 * same for an explicit FileService, and create returns a fresh factory.
 */
package com.meltavex.events.tortarix.data.repository;

import com.meltavex.events.tortarix.data.network.rest.api.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFileRepositoryImpl_Factory implements Factory<ShareFileRepositoryImpl> {
  private final Provider<FileService> fileServiceProvider;

  public ShareFileRepositoryImpl_Factory(Provider<FileService> fileServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public ShareFileRepositoryImpl get() {
    return newInstance(fileServiceProvider.get());
  }

  public static ShareFileRepositoryImpl_Factory create(Provider<FileService> fileServiceProvider) {
    return new ShareFileRepositoryImpl_Factory(fileServiceProvider);
  }

  public static ShareFileRepositoryImpl newInstance(FileService fileService) {
    return new ShareFileRepositoryImpl(fileService);
  }
}
