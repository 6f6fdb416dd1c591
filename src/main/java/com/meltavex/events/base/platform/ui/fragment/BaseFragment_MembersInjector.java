/*
 * Sets the error handler field of a BaseFragment of any binding type. On each call, injectMembers
 * fetches one ErrorHandlerManager from the provider kept since construction and passes it to the
 * static setter, which writes the field directly. create only wraps the constructor.
 */
package com.meltavex.events.base.platform.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseFragment<T>> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  public BaseFragment_MembersInjector(Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<BaseFragment<T>> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new BaseFragment_MembersInjector<T>(errorHandlerManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // A new fetch happens for each fragment injected.
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
  }

  public static <T extends ViewDataBinding> void injectErrorHandlerManager(BaseFragment<T> instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }
}
