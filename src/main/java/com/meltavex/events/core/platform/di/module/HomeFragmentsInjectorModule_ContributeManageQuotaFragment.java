/*
 * Registers ManageQuotaFragment, from the purchase package, in the home screen's class-keyed
 * injector map through a subcomponent dedicated to that fragment.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeManageQuotaFragment {
  private HomeFragmentsInjectorModule_ContributeManageQuotaFragment() {}

  /**
   * Binds the subcomponent factory as AndroidInjector.Factory<?> under ManageQuotaFragment.class;
   * a duplicate key in the same graph would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageQuotaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageQuotaFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own, so the fragment's dependencies must come from the parent component.
   */
  @Subcomponent
  public interface ManageQuotaFragmentSubcomponent extends AndroidInjector<ManageQuotaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageQuotaFragment> {
    }
  }
}
