/*
 * Supplies an androidx.core.app.p_2 built by AppModule.createNotificationManager from a Context
 * read from its provider on each get(), with the result wrapped by Gc.e_2.f.
 * provideNotificationManager does the same for a Context the caller already holds.
 */
package app.di2;

import android.content.Context;

public final class NotificationManagerProvider implements Gc.c_2 {
  private final AppModule module;

  private final Oc.a_2 contextProvider;

  public NotificationManagerProvider(AppModule module, Oc.a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NotificationManagerProvider create(AppModule module,
      Oc.a_2 contextProvider) {
    return new NotificationManagerProvider(module, contextProvider);
  }

  public static androidx.core.app.p_2 provideNotificationManager(AppModule instance,
      Context context) {
    return Gc.e_2.f(instance.createNotificationManager(context));
  }

  @Override
  public androidx.core.app.p_2 get() {
    return provideNotificationManager(module, (Context)contextProvider.get());
  }
}
