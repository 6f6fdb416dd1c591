/*
 * Declares a FilesFragment injector subcomponent and places its factory in the class-keyed
 * AndroidInjector.Factory map under FilesFragment.class.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeFilesFragment {
  /**
   * Private so the module is never constructed; it only declares bindings.
   */
  private HomeFragmentsInjectorModule_ContributeFilesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilesFragmentSubcomponent.Factory builder);

  /**
   * Without its own modules, the subcomponent resolves FilesFragment's dependencies from the
   * enclosing component.
   */
  @Subcomponent
  public interface FilesFragmentSubcomponent extends AndroidInjector<FilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilesFragment> {
    }
  }
}
