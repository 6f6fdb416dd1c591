/*
 * Supplies a Storage made by AppModule.createStorage from the Context its provider returns on each
 * get(), passed through Gc.e_2.f. The static providePreferences accepts a Context directly, under
 * the parameter name identifier.
 */
package app.di2;

import android.content.Context;

import app.platform.Storage;

public final class PreferencesProvider implements Gc.c_2 {
  private final AppModule module;

  private final Oc.a_2 contextProvider;

  public PreferencesProvider(AppModule module, Oc.a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PreferencesProvider create(AppModule module,
      Oc.a_2 contextProvider) {
    return new PreferencesProvider(module, contextProvider);
  }

  public static Storage providePreferences(AppModule instance, Context identifier) {
    return Gc.e_2.f(instance.createStorage(identifier));
  }

  @Override
  public Storage get() {
    return providePreferences(module, (Context)contextProvider.get());
  }
}
