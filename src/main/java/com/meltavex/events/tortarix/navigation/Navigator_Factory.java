/*
 * Supplies Navigator to Dagger: get and newInstance build a new Navigator on every call, while
 * create always returns the one factory kept in InstanceHolder, which is made on first use.
 */
package com.meltavex.events.tortarix.navigation;

import dagger.internal.Factory;

public final class Navigator_Factory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return newInstance();
  }

  public static Navigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator newInstance() {
    return new Navigator();
  }

  private static final class InstanceHolder {
    private static final Navigator_Factory INSTANCE = new Navigator_Factory();
  }
}
