/*
 * Registers the LoginFragment injector: the @Module annotation installs LoginFragmentSubcomponent,
 * and bindAndroidInjectorFactory puts that subcomponent's Factory into the map of injector
 * factories under the key LoginFragment.class, which dagger.android uses to find an injector by
 * the fragment's class.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentsInjectorModule_ContributeLoginFragment {
  private LoginFragmentsInjectorModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
