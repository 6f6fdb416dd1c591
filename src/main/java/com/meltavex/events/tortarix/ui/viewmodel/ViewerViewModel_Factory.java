/*
 * Builds ViewerViewModel objects for Dagger from a DownloadFile provider. get asks the provider
 * for a DownloadFile on each call and passes it to the static newInstance. Every get therefore
 * yields a separate view model, each holding the DownloadFile returned at that time.
 */
package com.meltavex.events.tortarix.ui.viewmodel;

import com.meltavex.events.tortarix.domain.DownloadFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewerViewModel_Factory implements Factory<ViewerViewModel> {
  private final Provider<DownloadFile> downloadFileProvider;

  public ViewerViewModel_Factory(Provider<DownloadFile> downloadFileProvider) {
    this.downloadFileProvider = downloadFileProvider;
  }

  @Override
  public ViewerViewModel get() {
    return newInstance(downloadFileProvider.get());
  }

  public static ViewerViewModel_Factory create(Provider<DownloadFile> downloadFileProvider) {
    return new ViewerViewModel_Factory(downloadFileProvider);
  }

  public static ViewerViewModel newInstance(DownloadFile downloadFile) {
    return new ViewerViewModel(downloadFile);
  }
}
