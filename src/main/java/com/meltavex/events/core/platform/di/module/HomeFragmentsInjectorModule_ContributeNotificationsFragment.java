/*
 * Declares the injector types for NotificationsFragment: a subcomponent interface whose inject
 * method supplies a fragment's dependencies, and its Factory, which builds that injector from one
 * fragment instance.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the per-fragment injector factory and subcomponent types for the notifications fragment.
 */
public abstract class HomeFragmentsInjectorModule_ContributeNotificationsFragment {
  private HomeFragmentsInjectorModule_ContributeNotificationsFragment() {}

  /**
   * Takes the fragment-specific Factory and returns it widened to a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsFragmentSubcomponent.Factory builder);

  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    @Override
    void inject(NotificationsFragment instance);

    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {
      @Override
      AndroidInjector<NotificationsFragment> create(NotificationsFragment instance);
    }
  }
}
