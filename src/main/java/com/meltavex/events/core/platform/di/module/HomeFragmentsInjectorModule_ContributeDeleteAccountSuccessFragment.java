/*
 * Maps DeleteAccountSuccessFragment.class to the factory of a subcomponent that injects that
 * fragment, so the class-keyed injector map can build an injector for it.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment {
  private HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteAccountSuccessFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, leaving the fragment to draw all its dependencies from the parent graph.
   */
  @Subcomponent
  public interface DeleteAccountSuccessFragmentSubcomponent extends AndroidInjector<DeleteAccountSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountSuccessFragment> {
    }
  }
}
