/*
 * Fills the fields of an existing DownloadWorker with its collaborators instead of calling a
 * constructor, following Dagger's MembersInjector contract. Seven providers are stored at
 * construction; injectMembers asks each one for a value and hands it to a matching static inject
 * method, which writes it straight into the worker field of that name. Because the writes go to
 * the fields directly, those DownloadWorker fields must be visible to this same-package class. The
 * static methods can also be called alone to set a single field.
 */
package com.meltavex.events.feature.files.platform.worker;

import androidx.core.app.NotificationManagerCompat;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.platform.manager.NetworkManager;
import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.repository.FileOperationsRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.feature.files.data.network.rest.api.DownloadService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The worker is passed in from outside, so this injector never decides how or when a
 * DownloadWorker is created, only what its fields hold afterwards.
 */
public final class DownloadWorker_MembersInjector implements MembersInjector<DownloadWorker> {
  /**
   * Provider fields line up one to one with the seven worker fields set below and stay unread
   * until injectMembers runs.
   */
  private final Provider<DownloadManager> downloadMangerProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileOperationsRepository> fileOperationsRepositoryProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the seven providers without resolving any of them, so constructing the injector has no
   * effect on the dependencies.
   */
  public DownloadWorker_MembersInjector(Provider<DownloadManager> downloadMangerProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.downloadMangerProvider = downloadMangerProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileOperationsRepositoryProvider = fileOperationsRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DownloadWorker> create(
      Provider<DownloadManager> downloadMangerProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DownloadWorker_MembersInjector(downloadMangerProvider, downloadServiceProvider, fileRepositoryProvider, fileOperationsRepositoryProvider, notificationManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(DownloadWorker instance) {
    // Fields are set in this fixed order, each from a fresh provider call. If one provider throws,
    // the fields before it are already set and the fields after it keep their previous values.
    // Calling injectMembers again on the same worker overwrites every field.
    injectDownloadManger(instance, downloadMangerProvider.get());
    injectDownloadService(instance, downloadServiceProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectFileOperationsRepository(instance, fileOperationsRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each inject method is a bare assignment with no null check, so passing null leaves the field
   * null.
   */
  public static void injectDownloadManger(DownloadWorker instance,
      DownloadManager downloadManger) {
    instance.downloadManger = downloadManger;
  }

  public static void injectDownloadService(DownloadWorker instance,
      DownloadService downloadService) {
    instance.downloadService = downloadService;
  }

  public static void injectFileRepository(DownloadWorker instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectFileOperationsRepository(DownloadWorker instance,
      FileOperationsRepository fileOperationsRepository) {
    instance.fileOperationsRepository = fileOperationsRepository;
  }

  public static void injectNotificationManager(DownloadWorker instance,
      NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNetworkManager(DownloadWorker instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectAnalyticsManager(DownloadWorker instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
