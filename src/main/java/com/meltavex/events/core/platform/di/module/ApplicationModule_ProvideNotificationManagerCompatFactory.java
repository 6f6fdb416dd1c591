/*
 * Builds NotificationManagerCompat instances for injection by taking a Context from the supplied
 * provider and passing it to ApplicationModule.provideNotificationManagerCompat. The static method
 * lets a caller that already holds a Context skip the provider. Both paths reject a null module
 * result with a NullPointerException.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationManagerCompatFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Context is fetched on every get() and this factory keeps no instance, so each call runs
    // the module method again with whatever context the provider returns at that moment.
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerCompatFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(
      ApplicationModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationManagerCompat(context));
  }
}
