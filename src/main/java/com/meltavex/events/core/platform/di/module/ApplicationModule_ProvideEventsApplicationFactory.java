/*
 * Exposes the EventsApplication stored in the module as a Factory. get calls the static helper,
 * which reads provideEventsApplication and null-checks the result with checkNotNullFromProvides.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.EventsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideEventsApplicationFactory implements Factory<EventsApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventsApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventsApplication get() {
    return provideEventsApplication(module);
  }

  public static ApplicationModule_ProvideEventsApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideEventsApplicationFactory(module);
  }

  public static EventsApplication provideEventsApplication(ApplicationModule instance) {
    // Returns the same instance on every call, since the module method just returns its final
    // field; the check fails only if the module was constructed with null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsApplication());
  }
}
