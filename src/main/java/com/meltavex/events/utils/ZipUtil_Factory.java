/*
 * Dagger factory that builds a ZipUtil from a Context supplied by a Provider, either through an
 * injected instance via get() or directly through the static helpers.
 */
package com.meltavex.events.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipUtil_Factory implements Factory<ZipUtil> {
  private final Provider<Context> contextProvider;

  public ZipUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZipUtil get() {
    return newInstance(contextProvider.get());
  }

  public static ZipUtil_Factory create(Provider<Context> contextProvider) {
    return new ZipUtil_Factory(contextProvider);
  }

  public static ZipUtil newInstance(Context context) {
    return new ZipUtil(context);
  }
}
