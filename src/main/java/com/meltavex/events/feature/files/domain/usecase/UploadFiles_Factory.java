/*
 * Supplies UploadFiles instances for Dagger. The factory holds seven providers: file, user, event
 * and file-operations repositories, the upload and analytics managers, and preferences. Each get
 * call pulls one value from every provider and passes them, in a fixed order, to the static
 * newInstance, which calls the UploadFiles constructor. The static create method only wraps the
 * providers and builds nothing until get is called.
 */
package com.meltavex.events.feature.files.domain.usecase;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileOperationsRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFiles_Factory implements Factory<UploadFiles> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FileOperationsRepository> fileOperationsRepositoryProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The providers are stored as given and are not resolved here. This keeps construction cheap and
   * defers every dependency lookup until an instance is requested.
   */
  public UploadFiles_Factory(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.fileOperationsRepositoryProvider = fileOperationsRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Each call yields a new UploadFiles. Any sharing of repositories or managers between instances
   * comes only from the scoping of the providers. A provider that throws makes the whole call fail
   * before the constructor runs.
   */
  @Override
  public UploadFiles get() {
    return newInstance(fileRepositoryProvider.get(), userRepositoryProvider.get(), eventRepositoryProvider.get(), fileOperationsRepositoryProvider.get(), uploadManagerProvider.get(), analyticsManagerProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Used by Dagger to wire the factory. The parameter order matches the constructor and must stay
   * in step with it, because providers of different types are matched by position.
   */
  public static UploadFiles_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FileOperationsRepository> fileOperationsRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new UploadFiles_Factory(fileRepositoryProvider, userRepositoryProvider, eventRepositoryProvider, fileOperationsRepositoryProvider, uploadManagerProvider, analyticsManagerProvider, preferencesManagerProvider);
  }

  /**
   * The argument order must match the UploadFiles constructor exactly. Reordering parameters here
   * without changing the constructor would fail to compile only if the types differ at that
   * position.
   */
  public static UploadFiles newInstance(FileRepository fileRepository,
      UserRepository userRepository, EventRepository eventRepository,
      FileOperationsRepository fileOperationsRepository, UploadManager uploadManager,
      AnalyticsManager analyticsManager, PreferencesManager preferencesManager) {
    return new UploadFiles(fileRepository, userRepository, eventRepository, fileOperationsRepository, uploadManager, analyticsManager, preferencesManager);
  }
}
