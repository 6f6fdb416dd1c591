package com.meltavex.events.core.platform.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the per-fragment injector factory and subcomponent types for the profile fragment, with no
 * Dagger annotations and raw AndroidInjector types.
 */
public abstract class HomeFragmentsInjectorModule_ContributeProfileFragment {
  private HomeFragmentsInjectorModule_ContributeProfileFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  public interface ProfileFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
