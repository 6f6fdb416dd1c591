/*
 * Uses the same pattern for HomeActivity: a HomeActivitySubcomponent whose Factory is bound under
 * the wildcard AndroidInjector.Factory type, alongside the other activity factories.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.platform.ui.activity.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityInjectorModule_ContributeHomeActivity {
  /**
   * Private, because the class only holds declarations.
   */
  private ActivityInjectorModule_ContributeHomeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    public interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
