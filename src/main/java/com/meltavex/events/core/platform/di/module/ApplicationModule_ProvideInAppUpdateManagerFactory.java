/*
 * Adapts ApplicationModule.provideInAppUpdateManager to the Factory type. get takes a Context from
 * its provider and hands it, with the module, to the static helper, which calls the module method
 * and null-checks the result.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.core.platform.manager.InAppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideInAppUpdateManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // Nothing is cached: the module method constructs a new InAppUpdateManagerImpl each time, so
    // every get() gives a separate manager.
    return provideInAppUpdateManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideInAppUpdateManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideInAppUpdateManagerFactory(module, contextProvider);
  }

  public static InAppUpdateManager provideInAppUpdateManager(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInAppUpdateManager(context));
  }
}
