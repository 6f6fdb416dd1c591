/*
 * Adapts ApplicationModule to Dagger's Factory interface for Context. get() forwards to
 * provideContext, which calls the module and null-checks what it returns.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application as a Context, so this binding is tied to the process lifetime, not any
 * activity.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Creating the factory does not call the module; that happens on each get().
   */
  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // A null from the module fails here at injection time rather than later in the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  /**
   * Calls the module afresh on every call, and this class caches nothing.
   */
  @Override
  public Context get() {
    return provideContext(module);
  }
}
