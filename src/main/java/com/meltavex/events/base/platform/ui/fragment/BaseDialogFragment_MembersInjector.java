/*
 * Sets the toaster field of a BaseDialogFragment of any binding type. injectMembers fetches one
 * Toaster from the stored provider and hands it to the static setter, which assigns the field
 * directly and can also be called on its own. create only wraps the constructor.
 */
package com.meltavex.events.base.platform.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.meltavex.events.base.platform.ui.toast.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseDialogFragment<T>> {
  private final Provider<Toaster> simpleToasterProvider;

  public BaseDialogFragment_MembersInjector(Provider<Toaster> simpleToasterProvider) {
    this.simpleToasterProvider = simpleToasterProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<BaseDialogFragment<T>> create(
      Provider<Toaster> simpleToasterProvider) {
    return new BaseDialogFragment_MembersInjector<T>(simpleToasterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    injectSimpleToaster(instance, simpleToasterProvider.get());
  }

  public static <T extends ViewDataBinding> void injectSimpleToaster(BaseDialogFragment<T> instance,
      Toaster simpleToaster) {
    // The field must be visible within this package for this assignment to compile.
    instance.simpleToaster = simpleToaster;
  }
}
