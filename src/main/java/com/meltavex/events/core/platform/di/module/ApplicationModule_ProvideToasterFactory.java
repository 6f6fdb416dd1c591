/*
 * Provides a Toaster by passing a Context from contextProvider to
 * ApplicationModule.provideToaster. create() only wraps the constructor, and provideToaster can be
 * called directly with a Context. A null Toaster from the module throws NullPointerException
 * instead of being injected.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.base.platform.ui.toast.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideToasterFactory implements Factory<Toaster> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideToasterFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Toaster get() {
    // No instance is cached here, so each get() returns whatever the module builds for the current
    // context.
    return provideToaster(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideToasterFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideToasterFactory(module, contextProvider);
  }

  public static Toaster provideToaster(ApplicationModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideToaster(context));
  }
}
