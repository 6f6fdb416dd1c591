/*
 * Supplies the Logger from ApplicationModule to the Dagger graph. Both get() and the static
 * provideLogger route to module.provideLogger(). A null result there fails fast with a
 * NullPointerException rather than reaching an injection site.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.base.platform.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    // Nothing is kept between calls, so each get() asks the module again.
    return provideLogger(module);
  }

  public static ApplicationModule_ProvideLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLogger());
  }
}
