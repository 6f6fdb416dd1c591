/*
 * Builds EventsViewModel instances for Dagger from nine injected providers, passed in a fixed
 * order to the view model constructor. The constructor and create only store the providers, so
 * nothing is resolved until get runs. Each get call asks every provider again, so whether the view
 * model receives shared or fresh dependencies depends on how each provider is set up. newInstance
 * is the single place that calls the EventsViewModel constructor, and get routes through it.
 */
package com.meltavex.events.feature.events.platform.ui.viewmodel;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.platform.manager.NetworkManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.feature.events.domain.usecase.CreateEventLocally;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets a component hold this as a Provider<EventsViewModel> and call
 * get whenever it needs a view model.
 */
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  /**
   * Providers are kept instead of instances, so each dependency is looked up at get time rather
   * than when the factory is built.
   */
  private final Provider<CreateEventLocally> createEventLocallyProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<Toaster> toasterProvider;

  public EventsViewModel_Factory(Provider<CreateEventLocally> createEventLocallyProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Toaster> toasterProvider) {
    // Only references are stored and no provider is invoked, so a dependency that cannot be
    // resolved only shows up when get is called.
    this.createEventLocallyProvider = createEventLocallyProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public EventsViewModel get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the call
    // before later providers run. The argument order must match newInstance's parameter list
    // exactly, since several types would otherwise be swapped without notice.
    return newInstance(createEventLocallyProvider.get(), eventRepositoryProvider.get(), fileRepositoryProvider.get(), analyticsManagerProvider.get(), uploadManagerProvider.get(), downloadManagerProvider.get(), preferencesManagerProvider.get(), networkManagerProvider.get(), toasterProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores the same nine providers without resolving any
   * of them.
   */
  public static EventsViewModel_Factory create(
      Provider<CreateEventLocally> createEventLocallyProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Toaster> toasterProvider) {
    return new EventsViewModel_Factory(createEventLocallyProvider, eventRepositoryProvider, fileRepositoryProvider, analyticsManagerProvider, uploadManagerProvider, downloadManagerProvider, preferencesManagerProvider, networkManagerProvider, toasterProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them through unchanged, so an
   * EventsViewModel can be built without going through providers.
   */
  public static EventsViewModel newInstance(CreateEventLocally createEventLocally,
      EventRepository eventRepository, FileRepository fileRepository,
      AnalyticsManager analyticsManager, UploadManager uploadManager,
      DownloadManager downloadManager, PreferencesManager preferencesManager,
      NetworkManager networkManager, Toaster toaster) {
    return new EventsViewModel(createEventLocally, eventRepository, fileRepository, analyticsManager, uploadManager, downloadManager, preferencesManager, networkManager, toaster);
  }
}
