/*
 * Fills the injected members of an EventFilePickerFragment. injectMembers first gives the base
 * bottom sheet its ErrorHandlerManager, resolved at that moment through the provider's get, then
 * stores the EventFilePickerViewModel provider itself on the fragment's viewModelProvider field.
 * No view model is created here; only its provider is handed over. The constructor and create only
 * keep the two providers for later injectMembers calls.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseBottomSheetFragment_MembersInjector;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EventFilePickerFragment_MembersInjector implements MembersInjector<EventFilePickerFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<EventFilePickerViewModel> viewModelProvider;

  public EventFilePickerFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<EventFilePickerViewModel> viewModelProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EventFilePickerFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<EventFilePickerViewModel> viewModelProvider) {
    return new EventFilePickerFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EventFilePickerFragment instance) {
    // The error handler goes in first through the base fragment's own injector, then this
    // fragment's field; each call to injectMembers asks the provider again.
    BaseBottomSheetFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectViewModelProvider(instance, viewModelProvider);
  }

  @InjectedFieldSignature("com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment.viewModelProvider")
  public static void injectViewModelProvider(EventFilePickerFragment instance,
      Provider<EventFilePickerViewModel> viewModelProvider) {
    // The field is assigned directly, so viewModelProvider must stay non-private and reachable
    // from this package.
    instance.viewModelProvider = viewModelProvider;
  }
}
