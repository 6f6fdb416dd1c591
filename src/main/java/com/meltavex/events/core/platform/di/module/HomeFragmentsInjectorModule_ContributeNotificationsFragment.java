package com.meltavex.events.core.platform.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the per-fragment injector factory and subcomponent types for the notifications fragment,
 * with no Dagger annotations and raw AndroidInjector types.
 */
public abstract class HomeFragmentsInjectorModule_ContributeNotificationsFragment {
  private HomeFragmentsInjectorModule_ContributeNotificationsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsFragmentSubcomponent.Factory builder);

  public interface NotificationsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
