/*
 * A Dagger factory for EventFilePickerViewModel. It keeps providers for the file repository and
 * the resource manager, and on each get() it resolves both and builds a new view model through
 * newInstance.
 */
package com.meltavex.events.feature.files_picker.platform.ui.viewmodel;

import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventFilePickerViewModel_Factory implements Factory<EventFilePickerViewModel> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public EventFilePickerViewModel_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public EventFilePickerViewModel get() {
    // Both providers are resolved on every call, so two get() calls produce two separate view
    // models.
    return newInstance(fileRepositoryProvider.get(), resourceManagerProvider.get());
  }

  public static EventFilePickerViewModel_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new EventFilePickerViewModel_Factory(fileRepositoryProvider, resourceManagerProvider);
  }

  /**
   * Builds the view model from instances the caller already has, with no providers involved.
   */
  public static EventFilePickerViewModel newInstance(FileRepository fileRepository,
      ResourceManager resourceManager) {
    return new EventFilePickerViewModel(fileRepository, resourceManager);
  }
}
