package com.meltavex.events.core.platform.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the per-fragment injector factory and subcomponent types for the share invite url
 * fragment, with no Dagger annotations and raw AndroidInjector types.
 */
public abstract class HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment {
  private HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareInviteUrlFragmentSubcomponent.Factory builder);

  public interface ShareInviteUrlFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
