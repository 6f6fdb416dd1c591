/*
 * Provides the injector hookup for MainActivity: a dedicated subcomponent type and an abstract
 * binding from its Factory to AndroidInjector.Factory.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.platform.ui.activity.MainActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityInjectorModule_ContributeMainActivity {
  private ActivityInjectorModule_ContributeMainActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * It is typed to MainActivity, so this injector accepts only that activity.
   */
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
