/*
 * A Dagger members injector that fills the injectable fields of an existing FilesPickerFragment.
 * It keeps one Provider per dependency. injectMembers resolves the error handler, analytics
 * manager and toaster to instances and writes them, but hands over the view model Provider itself.
 * The static inject methods assign the fields directly, so those fields must be visible from this
 * package.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseBottomSheetFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilesPickerFragment_MembersInjector implements MembersInjector<FilesPickerFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<FilesPickerViewModel> viewModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Toaster> toasterProvider;

  public FilesPickerFragment_MembersInjector(Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<FilesPickerViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toaster> toasterProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static entry point that builds an injector from the four providers, in the same order the
   * constructor takes them.
   */
  public static MembersInjector<FilesPickerFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<FilesPickerViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toaster> toasterProvider) {
    return new FilesPickerFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider, analyticsManagerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(FilesPickerFragment instance) {
    // The base bottom-sheet fragment's field is filled first, through that class's own injector,
    // and then this fragment's fields; each get() here resolves a dependency at injection time.
    BaseBottomSheetFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // Passes the Provider rather than an instance, so the fragment obtains its view model only
    // when it calls get() itself.
    injectViewModelProvider(instance, viewModelProvider);
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectViewModelProvider(FilesPickerFragment instance,
      Provider<FilesPickerViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectAnalyticsManager(FilesPickerFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectToaster(FilesPickerFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
