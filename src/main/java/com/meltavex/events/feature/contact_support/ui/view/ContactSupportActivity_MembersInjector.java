/*
 * Fills the injected fields of ContactSupportActivity for Dagger. injectMembers takes one value
 * from each of the three providers on every call. The two DispatchingAndroidInjector values are
 * set through BaseActivity_MembersInjector, and the flow coordinator goes into the activity's
 * contactSupportCoordinator field. The two injectors are set first, then the coordinator. The
 * static injectContactSupportCoordinator lets code set the coordinator alone, without a provider.
 */
package com.meltavex.events.feature.contact_support.ui.view;

import android.view.View;

import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.feature.contact_support.navigation.ContactSupportFlowCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactSupportActivity_MembersInjector implements MembersInjector<ContactSupportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider;

  private final Provider<ContactSupportFlowCoordinator> contactSupportCoordinatorProvider;

  public ContactSupportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
      Provider<ContactSupportFlowCoordinator> contactSupportCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
    this.contactSupportCoordinatorProvider = contactSupportCoordinatorProvider;
  }

  public static MembersInjector<ContactSupportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider,
      Provider<ContactSupportFlowCoordinator> contactSupportCoordinatorProvider) {
    return new ContactSupportActivity_MembersInjector(androidInjectorProvider, viewDispatchingAndroidInjectorProvider, contactSupportCoordinatorProvider);
  }

  @Override
  public void injectMembers(ContactSupportActivity instance) {
    // Injection only sets fields on an activity that already exists; it does not create one.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, viewDispatchingAndroidInjectorProvider.get());
    injectContactSupportCoordinator(instance, contactSupportCoordinatorProvider.get());
  }

  public static void injectContactSupportCoordinator(ContactSupportActivity instance,
      ContactSupportFlowCoordinator contactSupportCoordinator) {
    // Writes the field directly, so contactSupportCoordinator must be accessible from this
    // package, which rules out private.
    instance.contactSupportCoordinator = contactSupportCoordinator;
  }
}
