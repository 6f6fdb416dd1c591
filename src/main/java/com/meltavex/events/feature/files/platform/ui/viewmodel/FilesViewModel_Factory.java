/*
 * Produces FilesViewModel objects on request by keeping one Provider for each of the view model's
 * eleven constructor dependencies and resolving all of them whenever get() is called. Data flows
 * from create or the constructor, which store the providers, to get, which pulls one value from
 * each provider, to newInstance, which passes those values to the FilesViewModel constructor. The
 * providers are the only state and sit in final fields, so one factory can serve any number of
 * get() calls, each returning a new view model.
 */
package com.meltavex.events.feature.files.platform.ui.viewmodel;

import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.manager.NetworkManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.usecase.DeleteFiles;
import com.meltavex.events.domain.usecase.DownloadFiles;
import com.meltavex.events.feature.files.domain.usecase.RetryUploadFile;
import com.meltavex.events.feature.files.domain.usecase.UploadFiles;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets a caller obtain a FilesViewModel through the single
 * no-argument get() instead of assembling the eleven arguments itself.
 */
public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  /**
   * Each provider field matches one FilesViewModel constructor parameter by type, and none is read
   * until get() runs.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<UploadFiles> uploadFilesProvider;

  private final Provider<RetryUploadFile> retryUploadFileProvider;

  private final Provider<DeleteFiles> deleteFilesProvider;

  private final Provider<DownloadFiles> downloadFilesProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Only stores the references and calls no get(), so building the factory creates no dependency;
   * a null provider is accepted here and would surface as a NullPointerException on the first
   * get().
   */
  public FilesViewModel_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<UploadFiles> uploadFilesProvider,
      Provider<RetryUploadFile> retryUploadFileProvider,
      Provider<DeleteFiles> deleteFilesProvider,
      Provider<DownloadFiles> downloadFilesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Toaster> toasterProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.uploadFilesProvider = uploadFilesProvider;
    this.retryUploadFileProvider = retryUploadFileProvider;
    this.deleteFilesProvider = deleteFilesProvider;
    this.downloadFilesProvider = downloadFilesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public FilesViewModel get() {
    // Java evaluates these arguments left to right, so each call asks the providers once, in
    // parameter order from fileRepository to toaster. Two get() calls therefore ask every provider
    // twice and yield two separate view models; whether the dependencies themselves are shared is
    // decided by each Provider. If a provider throws, the later ones are not asked and no view
    // model is built.
    return newInstance(fileRepositoryProvider.get(), eventRepositoryProvider.get(), uploadFilesProvider.get(), retryUploadFileProvider.get(), deleteFilesProvider.get(), downloadFilesProvider.get(), downloadManagerProvider.get(), preferencesManagerProvider.get(), resourceManagerProvider.get(), networkManagerProvider.get(), toasterProvider.get());
  }

  /**
   * Static twin of the constructor that takes the providers in the same order and returns a
   * factory holding them unchanged.
   */
  public static FilesViewModel_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<UploadFiles> uploadFilesProvider,
      Provider<RetryUploadFile> retryUploadFileProvider,
      Provider<DeleteFiles> deleteFilesProvider,
      Provider<DownloadFiles> downloadFilesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Toaster> toasterProvider) {
    return new FilesViewModel_Factory(fileRepositoryProvider, eventRepositoryProvider, uploadFilesProvider, retryUploadFileProvider, deleteFilesProvider, downloadFilesProvider, downloadManagerProvider, preferencesManagerProvider, resourceManagerProvider, networkManagerProvider, toasterProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a view model can be built without any
   * Provider; get() routes through here, which makes this the one place the class calls the
   * FilesViewModel constructor.
   */
  public static FilesViewModel newInstance(FileRepository fileRepository,
      EventRepository eventRepository, UploadFiles uploadFiles, RetryUploadFile retryUploadFile,
      DeleteFiles deleteFiles, DownloadFiles downloadFiles, DownloadManager downloadManager,
      PreferencesManager preferencesManager, ResourceManager resourceManager,
      NetworkManager networkManager, Toaster toaster) {
    return new FilesViewModel(fileRepository, eventRepository, uploadFiles, retryUploadFile, deleteFiles, downloadFiles, downloadManager, preferencesManager, resourceManager, networkManager, toaster);
  }
}
