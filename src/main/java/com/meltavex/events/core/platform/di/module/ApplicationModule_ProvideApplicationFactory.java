/*
 * Adapts ApplicationModule to Dagger's Factory interface. get() forwards to the static
 * provideApplication, which asks the module for its Application and null-checks the result.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application object held by the module; each call returns that same stored instance.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Only stores the module. The module is not asked for anything until get() runs.
   */
  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * Static, so component code that holds the module can call it without a factory instance.
   */
  public static Application provideApplication(ApplicationModule instance) {
    // A module built with a null application fails here at injection time, not at the first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
