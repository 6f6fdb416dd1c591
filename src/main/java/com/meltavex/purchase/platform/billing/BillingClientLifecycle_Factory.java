/*
 * Creates BillingClientLifecycle objects for Dagger: get asks the stored Application provider for
 * an instance and passes it to newInstance, which calls the constructor, so every get call returns
 * a new object.
 */
package com.meltavex.purchase.platform.billing;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientLifecycle_Factory implements Factory<BillingClientLifecycle> {
  private final Provider<Application> appProvider;

  public BillingClientLifecycle_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    return newInstance(appProvider.get());
  }

  public static BillingClientLifecycle_Factory create(Provider<Application> appProvider) {
    return new BillingClientLifecycle_Factory(appProvider);
  }

  public static BillingClientLifecycle newInstance(Application app) {
    return new BillingClientLifecycle(app);
  }
}
