package app.di2;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application object held by the module; each call returns that same stored instance.
 */
public final class ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideApplicationFactory create(AppModule module) {
    return new ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    // A module built with a null application fails here at injection time, not at the first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
