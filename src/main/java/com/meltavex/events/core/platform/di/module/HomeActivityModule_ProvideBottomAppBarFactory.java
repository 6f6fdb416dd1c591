/*
 * Supplies the BottomAppBar by reading it off the HomeActivity from activityProvider through
 * HomeActivityModule.provideBottomAppBar.
 */
package com.meltavex.events.core.platform.di.module;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideBottomAppBarFactory implements Factory<BottomAppBar> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeActivityModule_ProvideBottomAppBarFactory(
      HomeActivityModule module, Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BottomAppBar get() {
    // The activity is fetched and its bar read on every get(), so each injection sees the bar the
    // activity holds at that moment; nothing is remembered here.
    return provideBottomAppBar(module, activityProvider.get());
  }

  public static HomeActivityModule_ProvideBottomAppBarFactory create(
      HomeActivityModule module, Provider<HomeActivity> activityProvider) {
    return new HomeActivityModule_ProvideBottomAppBarFactory(module, activityProvider);
  }

  public static BottomAppBar provideBottomAppBar(
      HomeActivityModule instance, HomeActivity activity) {
    // If getBottomAppBar returns null, checkNotNullFromProvides throws, so injection must happen
    // after the activity has set its bar.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomAppBar(activity));
  }
}
