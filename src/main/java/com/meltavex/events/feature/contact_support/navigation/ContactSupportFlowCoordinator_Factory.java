/*
 * Dagger factory for ContactSupportFlowCoordinator, which needs no dependencies. create always
 * returns the single factory held in InstanceHolder, built when that holder is first used, while
 * get and newInstance build a new coordinator on every call.
 */
package com.meltavex.events.feature.contact_support.navigation;

import dagger.internal.Factory;

public final class ContactSupportFlowCoordinator_Factory implements Factory<ContactSupportFlowCoordinator> {
  @Override
  public ContactSupportFlowCoordinator get() {
    return newInstance();
  }

  public static ContactSupportFlowCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactSupportFlowCoordinator newInstance() {
    return new ContactSupportFlowCoordinator();
  }

  private static final class InstanceHolder {
    private static final ContactSupportFlowCoordinator_Factory INSTANCE = new ContactSupportFlowCoordinator_Factory();
  }
}
