/*
 * Lets DeleteAccountFragment be injected: a subcomponent for that fragment is declared, and its
 * factory is put into the class-keyed map of AndroidInjector factories, so a lookup by
 * DeleteAccountFragment.class finds it.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeDeleteAccountFragment {
  /**
   * The private constructor keeps the module from being instantiated; it only declares bindings.
   */
  private HomeFragmentsInjectorModule_ContributeDeleteAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteAccountFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent adds no bindings of its own, so every fragment
   * dependency must come from the enclosing component.
   */
  @Subcomponent
  public interface DeleteAccountFragmentSubcomponent extends AndroidInjector<DeleteAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountFragment> {
    }
  }
}
