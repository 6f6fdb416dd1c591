/*
 * Registers the VerifySecurityCodeFragment injector: the @Module annotation installs its
 * subcomponent, and the @Binds @IntoMap method puts the subcomponent's Factory into the
 * injector-factory map under VerifySecurityCodeFragment.class, the key dagger.android uses to find
 * a fragment's injector.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent.class)
public abstract class LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment {
  private LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifySecurityCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifySecurityCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifySecurityCodeFragmentSubcomponent extends AndroidInjector<VerifySecurityCodeFragment> {
    /**
     * Adds nothing to AndroidInjector.Factory; create(instance), inherited from it, is what Dagger
     * implements to build the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifySecurityCodeFragment> {}
  }
}
