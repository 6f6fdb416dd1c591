/*
 * Turns ApplicationModule.providePreferencesManager into a Dagger Factory. get() fetches a Context
 * from contextProvider and hands it to the static providePreferencesManager, which calls the
 * module and throws NullPointerException if the module returns null.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.domain.manager.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), never in the constructor, so the factory can be built before any
   * Context is requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferencesManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferencesManagerFactory(module, contextProvider);
  }

  public static PreferencesManager providePreferencesManager(ApplicationModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePreferencesManager(context));
  }
}
