/*
 * Supplies a Toaster, made by AppModule.createConnectivity from a Context that each get() reads
 * from its provider, and wrapped by Gc.e_2.f. The static method takes the Context directly.
 */
package app.di2;

import android.content.Context;

import app.toast.Toaster;

public final class ImageLoaderProvider implements Gc.c_2 {
  private final AppModule module;

  private final Oc.a_2 contextProvider;

  public ImageLoaderProvider(AppModule module, Oc.a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ImageLoaderProvider create(AppModule module,
      Oc.a_2 contextProvider) {
    return new ImageLoaderProvider(module, contextProvider);
  }

  public static Toaster provideImageLoader(AppModule instance, Context connector) {
    return Gc.e_2.f(instance.createConnectivity(connector));
  }

  @Override
  public Toaster get() {
    return provideImageLoader(module, (Context)contextProvider.get());
  }
}
