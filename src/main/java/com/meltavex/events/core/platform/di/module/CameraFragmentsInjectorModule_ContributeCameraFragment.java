package com.meltavex.events.core.platform.di.module;

import dagger.android.AndroidInjector;

/**
 * Private constructor keeps this holder uninstantiable; it only carries the binding and
 * subcomponent types.
 */
public abstract class CameraFragmentsInjectorModule_ContributeCameraFragment {
  private CameraFragmentsInjectorModule_ContributeCameraFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent used to inject a CameraFragment instance; its factory is bound as the injector
   * factory above.
   */
  public interface CameraFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
