/*
 * Fills a CameraFragment's injected fields: injectMembers takes one ErrorHandlerManager from its
 * provider and hands it to BaseFragment_MembersInjector for the base fragment field, then stores
 * the CameraViewModel provider itself in the fragment. create builds the injector from the two
 * providers.
 */
package com.meltavex.events.feature.camera.presentation.fragment;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CameraViewModel> viewModelProvider;

  public CameraFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CameraViewModel> viewModelProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CameraViewModel> viewModelProvider) {
    return new CameraFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The view model provider is kept unresolved, so the fragment decides when a CameraViewModel
    // is obtained.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(CameraFragment instance,
      Provider<CameraViewModel> viewModelProvider) {
    // Direct field assignment, which needs no injector instance and requires the field to be
    // visible from this package.
    instance.viewModelProvider = viewModelProvider;
  }
}
