/*
 * Lets code ask for an Activity and receive the ContactSupportActivity. get() pulls the activity
 * from activityProvider and passes it through ContactSupportActivityModule.provideActivity, which
 * returns it as is. Preconditions turns a null there into a NullPointerException.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Activity;

import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactSupportActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ContactSupportActivityModule module;

  private final Provider<ContactSupportActivity> activityProvider;

  public ContactSupportActivityModule_ProvideActivityFactory(ContactSupportActivityModule module,
      Provider<ContactSupportActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // The activity is fetched on each call, so the result follows whatever instance the provider
    // holds at that moment rather than one captured at construction.
    return provideActivity(module, activityProvider.get());
  }

  public static ContactSupportActivityModule_ProvideActivityFactory create(
      ContactSupportActivityModule module,
      Provider<ContactSupportActivity> activityProvider) {
    return new ContactSupportActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(ContactSupportActivityModule module,
      ContactSupportActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideActivity(activity));
  }
}
