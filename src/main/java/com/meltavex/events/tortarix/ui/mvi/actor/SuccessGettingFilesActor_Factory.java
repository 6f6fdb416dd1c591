/*
 * Makes SuccessGettingFilesActor objects, which need no dependencies. The factory itself is
 * stateless, so create hands out a single shared factory from a holder class. get still constructs
 * a new actor each time.
 */
package com.meltavex.events.tortarix.ui.mvi.actor;

import dagger.internal.Factory;

public final class SuccessGettingFilesActor_Factory implements Factory<SuccessGettingFilesActor> {
  @Override
  public SuccessGettingFilesActor get() {
    return newInstance();
  }

  public static SuccessGettingFilesActor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuccessGettingFilesActor newInstance() {
    return new SuccessGettingFilesActor();
  }

  private static final class InstanceHolder {
    private static final SuccessGettingFilesActor_Factory INSTANCE = new SuccessGettingFilesActor_Factory();
  }
}
