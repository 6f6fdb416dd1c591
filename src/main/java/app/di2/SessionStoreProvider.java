/*
 * Supplies a PreferencesManager obtained from AppModule.createImageLoader, using the Context read
 * from its provider on each get(), with the result wrapped by Gc.e_2.f. Callers holding a Context
 * can use provideSessionStore directly.
 */
package app.di2;

import android.content.Context;

import app.platform.PreferencesManager;

public final class SessionStoreProvider implements Gc.c_2 {
  private final AppModule module;

  private final Oc.a_2 contextProvider;

  public SessionStoreProvider(AppModule module, Oc.a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SessionStoreProvider create(AppModule module,
      Oc.a_2 contextProvider) {
    return new SessionStoreProvider(module, contextProvider);
  }

  public static PreferencesManager provideSessionStore(AppModule instance,
      Context context) {
    return Gc.e_2.f(instance.createImageLoader(context));
  }

  @Override
  public PreferencesManager get() {
    return provideSessionStore(module, (Context)contextProvider.get());
  }
}
