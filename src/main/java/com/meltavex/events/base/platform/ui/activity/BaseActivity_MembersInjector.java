/*
 * Fills the two injector fields of a BaseActivity from providers held since construction.
 * injectMembers takes one value from each provider on every call and passes it to the static
 * setters, which write straight into the activity's fields. The setters can also be called on
 * their own with ready values, and create only wraps the constructor.
 */
package com.meltavex.events.base.platform.ui.activity;

import android.view.View;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, viewDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Both providers are asked again on each call, so what each activity receives depends on how
    // each provider is scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewDispatchingAndroidInjector(instance, viewDispatchingAndroidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Direct field access means the field must not be private.
    instance.androidInjector = androidInjector;
  }

  public static void injectViewDispatchingAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<View> viewDispatchingAndroidInjector) {
    instance.viewDispatchingAndroidInjector = viewDispatchingAndroidInjector;
  }
}
