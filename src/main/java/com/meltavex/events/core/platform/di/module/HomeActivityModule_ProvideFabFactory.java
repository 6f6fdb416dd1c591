/*
 * Supplies the FloatingActionButton by asking HomeActivityModule.provideFab for the one held by
 * the HomeActivity from activityProvider.
 */
package com.meltavex.events.core.platform.di.module;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideFabFactory implements Factory<FloatingActionButton> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeActivityModule_ProvideFabFactory(
      HomeActivityModule module, Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FloatingActionButton get() {
    // Each get() resolves the activity again and reads its button at that moment; the factory
    // keeps no reference to it.
    return provideFab(module, activityProvider.get());
  }

  public static HomeActivityModule_ProvideFabFactory create(
      HomeActivityModule module, Provider<HomeActivity> activityProvider) {
    return new HomeActivityModule_ProvideFabFactory(module, activityProvider);
  }

  public static FloatingActionButton provideFab(HomeActivityModule instance, HomeActivity activity) {
    // A null from getFab makes this throw a NullPointerException, so the button must be available
    // on the activity before anything needing it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFab(activity));
  }
}
