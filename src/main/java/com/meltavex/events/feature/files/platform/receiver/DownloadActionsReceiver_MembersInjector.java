/*
 * Performs Dagger member injection for DownloadActionsReceiver. The constructor, or create, keeps
 * a Provider of DownloadManager. injectMembers calls get() once per receiver and writes the result
 * straight into the receiver's downloadManager field, so that field cannot be private.
 */
package com.meltavex.events.feature.files.platform.receiver;

import com.meltavex.events.domain.manager.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the download manager into DownloadActionsReceiver.
 */
public final class DownloadActionsReceiver_MembersInjector implements MembersInjector<DownloadActionsReceiver> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadActionsReceiver_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<DownloadActionsReceiver> create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadActionsReceiver_MembersInjector(downloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadActionsReceiver instance) {
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Static, so it can set the field on a receiver without an injector instance.
   */
  public static void injectDownloadManager(DownloadActionsReceiver instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
