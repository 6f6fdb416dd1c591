package com.meltavex.events.core.platform.di.module;

import dagger.android.AndroidInjector;

/**
 * Uninstantiable holder for the FilesPickerFragment injector binding and its subcomponent.
 */
public abstract class ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment {
  private ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilesPickerFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent whose factory is bound so FilesPickerFragment instances can be injected.
   */
  public interface FilesPickerFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
