/*
 * Pairs MembersFragment.class with the factory of a subcomponent that injects MembersFragment,
 * adding that entry to the AndroidInjector.Factory map.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeMembersFragment {
  private HomeFragmentsInjectorModule_ContributeMembersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MembersFragmentSubcomponent.Factory builder);

  /**
   * With no modules attached, the subcomponent takes every binding from its parent.
   */
  @Subcomponent
  public interface MembersFragmentSubcomponent extends AndroidInjector<MembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MembersFragment> {
    }
  }
}
