/*
 * Binds FilesPickerFragment injection. Factory.create returns a subcomponent tied to one
 * FilesPickerFragment, inject() fills its dependencies, and bindAndroidInjectorFactory exposes
 * that factory as the AndroidInjector.Factory for the class. The private constructor blocks
 * instances of the holder.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;

import dagger.android.AndroidInjector;

public abstract class ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment {
  private ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilesPickerFragmentSubcomponent.Factory builder);

  public interface FilesPickerFragmentSubcomponent extends AndroidInjector<FilesPickerFragment> {
    @Override
    void inject(FilesPickerFragment instance);

    interface Factory extends AndroidInjector.Factory<FilesPickerFragment> {
      @Override
      AndroidInjector<FilesPickerFragment> create(FilesPickerFragment instance);
    }
  }
}
