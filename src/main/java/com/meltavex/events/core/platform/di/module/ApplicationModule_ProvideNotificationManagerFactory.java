/*
 * Builds the app's own NotificationManager type from the domain package, not Android's system
 * service, by handing ApplicationModule a Context taken from a Provider. Both get() and the static
 * provideNotificationManager end in the module's method, and the result is null-checked.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.domain.manager.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the app's NotificationManager; the Context is resolved from its provider on every
 * get() call.
 */
public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider, not a Context, so creating this factory resolves nothing.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
