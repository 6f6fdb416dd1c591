/*
 * Supplies a Timer by calling AppModule.createTimer on every get() and passing the result through
 * Gc.e_2.f. The static method lets callers do this without a provider instance.
 */
package app.di2;

import app.livedata.Timer;

public final class ActivityServiceProvider implements Gc.c_2 {
  private final AppModule module;

  public ActivityServiceProvider(AppModule module) {
    this.module = module;
  }

  public static ActivityServiceProvider create(AppModule module) {
    return new ActivityServiceProvider(module);
  }

  public static Timer provideActivityService(AppModule instance) {
    return Gc.e_2.f(instance.createTimer());
  }

  @Override
  public Timer get() {
    return provideActivityService(module);
  }
}
