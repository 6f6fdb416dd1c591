/*
 * Exposes the HomeActivity as a plain Activity by passing activityProvider's value through
 * HomeActivityModule.provideActivity, which returns it unchanged.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Activity;

import com.meltavex.events.core.platform.ui.activity.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeActivityModule_ProvideActivityFactory(
      HomeActivityModule module, Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // No conversion or copy happens: get() returns the same object the HomeActivity provider
    // supplies, so consumers of Activity and HomeActivity share one instance whenever that
    // provider does.
    return provideActivity(module, activityProvider.get());
  }

  public static HomeActivityModule_ProvideActivityFactory create(
      HomeActivityModule module, Provider<HomeActivity> activityProvider) {
    return new HomeActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(
      HomeActivityModule instance, HomeActivity activity) {
    // A null activity yields a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
