/*
 * Makes ErrorGettingFilesActor objects, which take no dependencies. The factory holds no state, so
 * create returns one shared factory from a holder class. get still builds a new actor on every
 * call.
 */
package com.meltavex.events.tortarix.ui.mvi.actor;

import dagger.internal.Factory;

public final class ErrorGettingFilesActor_Factory implements Factory<ErrorGettingFilesActor> {
  @Override
  public ErrorGettingFilesActor get() {
    return newInstance();
  }

  public static ErrorGettingFilesActor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorGettingFilesActor newInstance() {
    return new ErrorGettingFilesActor();
  }

  /**
   * The nested holder class is loaded only on the first create call, so INSTANCE is made at that
   * point.
   */
  private static final class InstanceHolder {
    private static final ErrorGettingFilesActor_Factory INSTANCE = new ErrorGettingFilesActor_Factory();
  }
}
