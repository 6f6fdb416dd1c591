/*
 * Dagger Factory for FloatingActionButton. get takes a HomeActivity from the provider and calls
 * ActivityModule.provideFab, which returns activity.getFloatingActionButton(). If the activity has
 * no button, checkNotNullFromProvides fails.
 */
package app.di2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFabFactory implements Factory<FloatingActionButton> {
  private final ActivityModule module;

  private final Provider<HomeActivity> provider;

  public ProvideFabFactory(ActivityModule module, Provider<HomeActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideFabFactory create(ActivityModule module,
      Provider<HomeActivity> provider) {
    return new ProvideFabFactory(module, provider);
  }

  public static FloatingActionButton provideFab(ActivityModule instance, HomeActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFab(activity));
  }

  @Override
  public FloatingActionButton get() {
    // The activity is fetched on every call, so the result follows whichever HomeActivity the
    // provider gives.
    return provideFab(module, provider.get());
  }
}
