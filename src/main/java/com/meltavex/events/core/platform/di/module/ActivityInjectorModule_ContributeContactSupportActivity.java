/*
 * Wires injection for ContactSupportActivity by declaring its own subcomponent and binding that
 * subcomponent's Factory as a wildcard AndroidInjector.Factory.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityInjectorModule_ContributeContactSupportActivity {
  private ActivityInjectorModule_ContributeContactSupportActivity() {}

  /**
   * Binding to the wildcard type lets this factory sit beside the other activities' factories
   * under one type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSupportActivitySubcomponent.Factory builder);

  public interface ContactSupportActivitySubcomponent extends AndroidInjector<ContactSupportActivity> {
    public interface Factory extends AndroidInjector.Factory<ContactSupportActivity> {}
  }
}
