/*
 * Binds ContactSupportFragment injection. The nested Factory.create builds a subcomponent for a
 * single fragment, that subcomponent's inject() supplies the fragment's dependencies, and
 * bindAndroidInjectorFactory registers the factory as the AndroidInjector.Factory for this
 * fragment class. The private constructor keeps the holder class from being instantiated.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment;

import dagger.android.AndroidInjector;

public abstract class ContactSupportFragmentInjectorModule_ContributesContactSupportFragment {
  private ContactSupportFragmentInjectorModule_ContributesContactSupportFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactSupportFragmentSubcomponent.Factory builder);

  public interface ContactSupportFragmentSubcomponent extends AndroidInjector<ContactSupportFragment> {
    @Override
    void inject(ContactSupportFragment instance);

    interface Factory extends AndroidInjector.Factory<ContactSupportFragment> {
      @Override
      AndroidInjector<ContactSupportFragment> create(ContactSupportFragment instance);
    }
  }
}
