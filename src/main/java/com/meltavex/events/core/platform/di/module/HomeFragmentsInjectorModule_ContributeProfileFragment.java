/*
 * Declares the injector types for ProfileFragment: a subcomponent interface whose inject method
 * supplies a fragment's dependencies, and a Factory that builds that injector from the fragment
 * instance it will fill.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the per-fragment injector factory and subcomponent types for the profile fragment.
 */
public abstract class HomeFragmentsInjectorModule_ContributeProfileFragment {
  private HomeFragmentsInjectorModule_ContributeProfileFragment() {}

  /**
   * Exposes the profile Factory under the wildcard factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Override
    void inject(ProfileFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
      @Override
      AndroidInjector<ProfileFragment> create(ProfileFragment instance);
    }
  }
}
