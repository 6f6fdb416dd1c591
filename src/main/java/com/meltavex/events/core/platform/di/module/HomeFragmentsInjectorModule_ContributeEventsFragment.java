/*
 * Makes EventsFragment injectable by pairing EventsFragment.class with the factory of a
 * subcomponent that injects exactly that type.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeEventsFragment {
  private HomeFragmentsInjectorModule_ContributeEventsFragment() {}

  /**
   * One map entry per fragment class; the wildcard return type lets factories for different
   * fragment types share the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(EventsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent brings no modules, so EventsFragment gets only parent bindings.
   */
  @Subcomponent
  public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsFragment> {
    }
  }
}
