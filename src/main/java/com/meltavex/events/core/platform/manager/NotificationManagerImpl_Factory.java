/*
 * Lets Dagger build NotificationManagerImpl from a Context. get() resolves the provider and calls
 * newInstance, which calls the constructor; the manager then gets the system notification service
 * and a main-looper handler from that context. Each get() call creates a new manager.
 */
package com.meltavex.events.core.platform.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  public NotificationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationManagerImpl_Factory(contextProvider);
  }

  public static NotificationManagerImpl newInstance(Context context) {
    return new NotificationManagerImpl(context);
  }
}
