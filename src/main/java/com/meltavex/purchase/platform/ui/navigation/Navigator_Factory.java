/*
 * Supplies Navigator objects to Dagger: get() and newInstance() build a new Navigator on every
 * call, while create() returns one shared factory.
 */
package com.meltavex.purchase.platform.ui.navigation;

import dagger.internal.Factory;

/**
 * Navigator has no dependencies, so one stateless factory instance serves all callers; the single
 * Navigator comes from the component caching this factory.
 */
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

  /**
   * The holder class is initialized on the first create() call, so the factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final Navigator_Factory INSTANCE = new Navigator_Factory();
  }
}
