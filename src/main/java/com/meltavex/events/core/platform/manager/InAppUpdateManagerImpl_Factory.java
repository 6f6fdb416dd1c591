/*
 * Lets Dagger build InAppUpdateManagerImpl from a Context. get() resolves the Context provider and
 * calls newInstance, which calls the constructor directly. No instance is kept, so each get() call
 * creates a new manager.
 */
package com.meltavex.events.core.platform.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdateManagerImpl_Factory implements Factory<InAppUpdateManagerImpl> {
  private final Provider<Context> contextProvider;

  public InAppUpdateManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static InAppUpdateManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new InAppUpdateManagerImpl_Factory(contextProvider);
  }

  public static InAppUpdateManagerImpl newInstance(Context context) {
    return new InAppUpdateManagerImpl(context);
  }
}
