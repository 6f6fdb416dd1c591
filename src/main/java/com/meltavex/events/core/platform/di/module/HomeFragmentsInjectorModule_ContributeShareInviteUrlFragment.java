/*
 * Declares the injector types for ShareInviteUrlFragment: a subcomponent interface with an inject
 * method for one fragment, a Factory whose create call returns that injector for a given instance,
 * and an abstract method that widens the Factory to AndroidInjector.Factory<?>.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the per-fragment injector factory and subcomponent types for the share invite url
 * fragment,.
 */
public abstract class HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment {
  /**
   * Private, so the abstract class cannot be subclassed outside its own body.
   */
  private HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareInviteUrlFragmentSubcomponent.Factory builder);

  public interface ShareInviteUrlFragmentSubcomponent extends AndroidInjector<ShareInviteUrlFragment> {
    @Override
    void inject(ShareInviteUrlFragment instance);

    interface Factory extends AndroidInjector.Factory<ShareInviteUrlFragment> {
      @Override
      AndroidInjector<ShareInviteUrlFragment> create(ShareInviteUrlFragment instance);
    }
  }
}
