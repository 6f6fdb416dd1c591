/*
 * Produces a Logger by reading a Context from its provider on each get() and passing it to
 * AppModule.createLogger, with the result wrapped by Gc.e_2.f. The static provideContextService
 * does the same with a Context the caller already holds.
 */
package app.di2;

import android.content.Context;

import app.logging.Logger;

public final class ContextServiceProvider implements Gc.c_2 {
  private final AppModule module;

  private final Oc.a_2 contextProvider;

  public ContextServiceProvider(AppModule module, Oc.a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceProvider create(AppModule module,
      Oc.a_2 contextProvider) {
    return new ContextServiceProvider(module, contextProvider);
  }

  public static Logger provideContextService(AppModule instance, android.content.Context serviceKey) {
    return Gc.e_2.f(instance.createLogger(serviceKey));
  }

  @Override
  public Logger get() {
    return provideContextService(module, (Context)contextProvider.get());
  }
}
