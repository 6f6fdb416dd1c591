/*
 * Wires CameraFragment injection. The nested Factory builds a subcomponent for one fragment
 * instance, inject() fills that fragment's dependencies, and bindAndroidInjectorFactory registers
 * the factory as the AndroidInjector.Factory for the class.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment;

import dagger.android.AndroidInjector;

public abstract class CameraFragmentsInjectorModule_ContributeCameraFragment {
  /**
   * The private constructor keeps this holder of the binding and nested types from being
   * instantiated.
   */
  private CameraFragmentsInjectorModule_ContributeCameraFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory builder);

  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Override
    void inject(CameraFragment instance);

    interface Factory extends AndroidInjector.Factory<CameraFragment> {
      @Override
      AndroidInjector<CameraFragment> create(CameraFragment instance);
    }
  }
}
