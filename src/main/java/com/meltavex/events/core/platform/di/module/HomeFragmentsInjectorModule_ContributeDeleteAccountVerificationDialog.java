/*
 * Gives DeleteAccountVerificationDialog its own injector subcomponent and enters that
 * subcomponent's factory in the class-keyed AndroidInjector.Factory map under
 * DeleteAccountVerificationDialog.class.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog {
  private HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountVerificationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteAccountVerificationDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteAccountVerificationDialogSubcomponent extends AndroidInjector<DeleteAccountVerificationDialog> {
    /**
     * Only the factory type is declared; its create method comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountVerificationDialog> {
    }
  }
}
