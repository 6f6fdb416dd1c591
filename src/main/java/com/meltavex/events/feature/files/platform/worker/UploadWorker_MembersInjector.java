/*
 * Sets the nine dependency fields of an UploadWorker it is handed, following Dagger's
 * MembersInjector contract instead of building the worker. The providers are captured once at
 * construction. injectMembers resolves each provider and passes the result to a static inject
 * method that assigns the matching field directly, so those UploadWorker fields must be accessible
 * from this package. Alongside the repositories and managers, the worker also receives FileDao,
 * FileOperationDao and FileService instances directly. The static methods can also be used one at
 * a time to set or replace a single field.
 */
package com.meltavex.events.feature.files.platform.worker;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.platform.manager.NetworkManager;
import com.meltavex.events.core.data.local.db.dao.FileDao;
import com.meltavex.events.core.data.local.db.dao.FileOperationDao;
import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileOperationsRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.feature.files.data.network.rest.api.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Since the UploadWorker instance comes from the caller, this class controls only which objects
 * its fields hold, not how or when the worker is created.
 */
public final class UploadWorker_MembersInjector implements MembersInjector<UploadWorker> {
  /**
   * Nine providers, one per injected field, each kept unresolved until injectMembers runs.
   */
  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<FileDao> fileDaoProvider;

  private final Provider<FileOperationDao> fileOperationDaoProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileOperationsRepository> fileOperationsRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only records the providers; no dependency is requested, so creating the injector resolves
   * nothing.
   */
  public UploadWorker_MembersInjector(Provider<UploadManager> uploadManagerProvider,
      Provider<FileService> fileServiceProvider, Provider<FileDao> fileDaoProvider,
      Provider<FileOperationDao> fileOperationDaoProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.fileDaoProvider = fileDaoProvider;
    this.fileOperationDaoProvider = fileOperationDaoProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileOperationsRepositoryProvider = fileOperationsRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static counterpart of the constructor, with the same nine parameters in the same order,
   * returned as the MembersInjector interface.
   */
  public static MembersInjector<UploadWorker> create(
      Provider<UploadManager> uploadManagerProvider, Provider<FileService> fileServiceProvider,
      Provider<FileDao> fileDaoProvider, Provider<FileOperationDao> fileOperationDaoProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UploadWorker_MembersInjector(uploadManagerProvider, fileServiceProvider, fileDaoProvider, fileOperationDaoProvider, fileRepositoryProvider, fileOperationsRepositoryProvider, eventRepositoryProvider, networkManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(UploadWorker instance) {
    // Runs top to bottom from uploadManager to analyticsManager with one provider call per field.
    // A provider that throws stops the sequence, leaving the earlier fields set and the later ones
    // unchanged. A second call on the same worker asks every provider again and overwrites all
    // nine fields.
    injectUploadManager(instance, uploadManagerProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    // FileDao and FileOperationDao are injected next to FileRepository and
    // FileOperationsRepository, so the worker holds both the repositories and these DAO instances
    // as separate objects.
    injectFileDao(instance, fileDaoProvider.get());
    injectFileOperationDao(instance, fileOperationDaoProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectFileOperationsRepository(instance, fileOperationsRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Every inject method here is a plain field assignment with no check, so a null argument simply
   * becomes the field's value, and a later call replaces an earlier one.
   */
  public static void injectUploadManager(UploadWorker instance, UploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  public static void injectFileService(UploadWorker instance, FileService fileService) {
    instance.fileService = fileService;
  }

  public static void injectFileDao(UploadWorker instance, FileDao fileDao) {
    instance.fileDao = fileDao;
  }

  public static void injectFileOperationDao(UploadWorker instance,
      FileOperationDao fileOperationDao) {
    instance.fileOperationDao = fileOperationDao;
  }

  public static void injectFileRepository(UploadWorker instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectFileOperationsRepository(UploadWorker instance,
      FileOperationsRepository fileOperationsRepository) {
    instance.fileOperationsRepository = fileOperationsRepository;
  }

  public static void injectEventRepository(UploadWorker instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectNetworkManager(UploadWorker instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectAnalyticsManager(UploadWorker instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
