/*
 * Enables injection of FilesPickerFragment by binding a dedicated subcomponent's factory into the
 * AndroidInjector.Factory map with FilesPickerFragment.class as key.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent.class
)
public abstract class HomeFragmentsInjectorModule_ContributeFilesPickerFragment {
  private HomeFragmentsInjectorModule_ContributeFilesPickerFragment() {}

  /**
   * The key is the class literal itself, so this entry stays distinct from the one for
   * EventFilePickerFragment even though both classes live in the same files_picker package.
   */
  @Binds
  @IntoMap
  @ClassKey(FilesPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilesPickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FilesPickerFragmentSubcomponent extends AndroidInjector<FilesPickerFragment> {
    /**
     * The create method comes from AndroidInjector.Factory; nothing extra is declared.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilesPickerFragment> {
    }
  }
}
