/*
 * Produces DeleteFiles use cases for Dagger by holding providers for a file repository, an event
 * repository and the upload manager. Each get() call resolves all three and passes them to
 * newInstance, which invokes the DeleteFiles constructor in that same order.
 */
package com.meltavex.events.domain.usecase;

import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFiles_Factory implements Factory<DeleteFiles> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  /**
   * Providers are kept as given, without null checks; a null one fails only when get()
   * dereferences it.
   */
  public DeleteFiles_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  /**
   * A new DeleteFiles is returned per call; any sharing of the three dependencies is decided by
   * the providers, not here.
   */
  @Override
  public DeleteFiles get() {
    return newInstance(fileRepositoryProvider.get(), eventRepositoryProvider.get(), uploadManagerProvider.get());
  }

  public static DeleteFiles_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new DeleteFiles_Factory(fileRepositoryProvider, eventRepositoryProvider, uploadManagerProvider);
  }

  public static DeleteFiles newInstance(FileRepository fileRepository,
      EventRepository eventRepository, UploadManager uploadManager) {
    return new DeleteFiles(fileRepository, eventRepository, uploadManager);
  }
}
