/*
 * Registers ExoPlayerView's injector by binding the subcomponent's Factory into the class-keyed
 * map of AndroidInjector factories under ExoPlayerView.class, which a DispatchingAndroidInjector
 * consults.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("WeakerAccess")
@Module(subcomponents = ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent.class)
public abstract class ViewInjectionModule_ContributeExoPlayerView {
  private ViewInjectionModule_ContributeExoPlayerView() {}

  @Binds
  @IntoMap
  @ClassKey(ExoPlayerView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExoPlayerViewSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so it can inject only what the parent component
   * provides.
   */
  @Subcomponent
  @SuppressWarnings("WeakerAccess")
  public interface ExoPlayerViewSubcomponent extends AndroidInjector<ExoPlayerView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExoPlayerView> {}
  }
}
