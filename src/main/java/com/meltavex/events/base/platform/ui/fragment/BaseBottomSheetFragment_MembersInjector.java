/*
 * Sets the error handler field of a BaseBottomSheetFragment of any binding type from a provider
 * held since construction. injectMembers fetches a value and passes it to the static setter, which
 * writes the field directly. The setter can also be used on its own with a ready value, and create
 * only wraps the constructor.
 */
package com.meltavex.events.base.platform.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseBottomSheetFragment<T>> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<BaseBottomSheetFragment<T>> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new BaseBottomSheetFragment_MembersInjector<T>(errorHandlerManagerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<T> instance) {
    // The provider is asked anew on every injection.
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
  }

  public static <T extends ViewDataBinding> void injectErrorHandlerManager(
      BaseBottomSheetFragment<T> instance, ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }
}
