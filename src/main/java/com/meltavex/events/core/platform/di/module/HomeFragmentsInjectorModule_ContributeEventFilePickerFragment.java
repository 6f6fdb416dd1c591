/*
 * Registers an injector for EventFilePickerFragment: a subcomponent typed to that fragment, whose
 * factory goes into the map of AndroidInjector factories keyed by EventFilePickerFragment.class.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeEventFilePickerFragment {
  /**
   * The class is never instantiated; it only carries annotations and abstract declarations.
   */
  private HomeFragmentsInjectorModule_ContributeEventFilePickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EventFilePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventFilePickerFragmentSubcomponent.Factory builder);

  /**
   * No modules are attached, so this subcomponent relies entirely on bindings inherited from its
   * parent.
   */
  @Subcomponent
  public interface EventFilePickerFragmentSubcomponent extends AndroidInjector<EventFilePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventFilePickerFragment> {
    }
  }
}
