package com.meltavex.events.core.platform.di.module;

import dagger.android.AndroidInjector;

/**
 * Uninstantiable holder for the ContactSupportFragment injector binding and its subcomponent.
 */
public abstract class ContactSupportFragmentInjectorModule_ContributesContactSupportFragment {
  private ContactSupportFragmentInjectorModule_ContributesContactSupportFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactSupportFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent whose factory is bound so ContactSupportFragment instances can be injected.
   */
  public interface ContactSupportFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
