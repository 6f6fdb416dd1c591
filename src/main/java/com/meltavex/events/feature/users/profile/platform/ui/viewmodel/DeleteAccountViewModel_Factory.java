/*
 * Dagger factory for the dependency-free DeleteAccountViewModel; get() calls its no-argument
 * constructor.
 */
package com.meltavex.events.feature.users.profile.platform.ui.viewmodel;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  @Override
  public DeleteAccountViewModel get() {
    return newInstance();
  }

  public static DeleteAccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteAccountViewModel newInstance() {
    return new DeleteAccountViewModel();
  }

  /**
   * Lazily holds the one shared factory. The JVM initializes this class once, on the first
   * create() call, even across threads.
   */
  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_Factory INSTANCE = new DeleteAccountViewModel_Factory();
  }
}
