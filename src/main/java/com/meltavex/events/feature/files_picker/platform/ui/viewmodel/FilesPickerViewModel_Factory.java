/*
 * A Dagger factory that builds a FilesPickerViewModel from a Context and a ResourceManager; each
 * get() resolves both providers again and constructs a new instance.
 */
package com.meltavex.events.feature.files_picker.platform.ui.viewmodel;

import android.content.Context;

import com.meltavex.events.base.domain.manager.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesPickerViewModel_Factory implements Factory<FilesPickerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public FilesPickerViewModel_Factory(Provider<Context> contextProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.contextProvider = contextProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public FilesPickerViewModel get() {
    // newInstance is the single construction path, and code that already holds the instances can
    // call it directly.
    return newInstance(contextProvider.get(), resourceManagerProvider.get());
  }

  public static FilesPickerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new FilesPickerViewModel_Factory(contextProvider, resourceManagerProvider);
  }

  public static FilesPickerViewModel newInstance(Context context, ResourceManager resourceManager) {
    return new FilesPickerViewModel(context, resourceManager);
  }
}
