/*
 * Makes MemberDialog injectable: its class literal keys the factory of a subcomponent that injects
 * MemberDialog instances.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeMemberDialog {
  /**
   * Blocks construction; the module exists only for its annotations.
   */
  private HomeFragmentsInjectorModule_ContributeMemberDialog() {}

  @Binds
  @IntoMap
  @ClassKey(MemberDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MemberDialogSubcomponent.Factory builder);

  /**
   * Lists no modules, so MemberDialog's dependencies come from the parent graph.
   */
  @Subcomponent
  public interface MemberDialogSubcomponent extends AndroidInjector<MemberDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberDialog> {
    }
  }
}
