/*
 * Dagger factory for PermissionManager: it keeps providers for an Activity and a Toaster and, on
 * each get(), pulls both and builds a new manager, so nothing is cached between calls.
 */
package com.meltavex.events.core.platform.manager;

import android.app.Activity;

import com.meltavex.events.base.platform.ui.toast.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Activity> contextProvider;

  private final Provider<Toaster> toasterProvider;

  public PermissionManager_Factory(Provider<Activity> contextProvider,
      Provider<Toaster> toasterProvider) {
    this.contextProvider = contextProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public PermissionManager get() {
    // Each call builds a separate manager from the values the providers return at that moment.
    return newInstance(contextProvider.get(), toasterProvider.get());
  }

  public static PermissionManager_Factory create(
      Provider<Activity> contextProvider, Provider<Toaster> toasterProvider) {
    return new PermissionManager_Factory(contextProvider, toasterProvider);
  }

  /**
   * Builds the manager directly from already-resolved values, bypassing the providers.
   */
  public static PermissionManager newInstance(Activity context, Toaster toaster) {
    return new PermissionManager(context, toaster);
  }
}
