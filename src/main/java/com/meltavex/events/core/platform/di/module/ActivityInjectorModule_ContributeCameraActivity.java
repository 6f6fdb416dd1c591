/*
 * Wires injection for CameraActivity. It declares a subcomponent type for that activity and a
 * binding that exposes its factory under the general AndroidInjector.Factory type.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.camera.presentation.activity.CameraActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityInjectorModule_ContributeCameraActivity {
  /**
   * Never instantiated; only its declarations are read.
   */
  private ActivityInjectorModule_ContributeCameraActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraActivitySubcomponent.Factory builder);

  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    public interface Factory extends AndroidInjector.Factory<CameraActivity> {}
  }
}
