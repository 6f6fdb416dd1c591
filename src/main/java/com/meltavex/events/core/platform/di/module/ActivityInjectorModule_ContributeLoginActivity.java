/*
 * Declares LoginActivitySubcomponent and binds its Factory as an AndroidInjector.Factory, giving
 * LoginActivity its own injector built from this factory.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityInjectorModule_ContributeLoginActivity {
  private ActivityInjectorModule_ContributeLoginActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * The subcomponent's only job is injecting LoginActivity members.
   */
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    public interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
