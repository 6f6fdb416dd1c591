/*
 * Supplies CameraViewModel instances through a single factory that holds no state, because the
 * view model takes no constructor arguments.
 */
package com.meltavex.events.feature.camera.presentation.viewmodel;

import dagger.internal.Factory;

/**
 * CameraViewModel needs no dependencies, so one stateless factory instance serves all callers,
 * while get() still builds a new view model on each call.
 */
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  @Override
  public CameraViewModel get() {
    return newInstance();
  }

  public static CameraViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraViewModel newInstance() {
    return new CameraViewModel();
  }

  /**
   * The JVM initializes this holder class only once, on first access, so INSTANCE is created when
   * create() is first called and not when the factory class loads.
   */
  private static final class InstanceHolder {
    private static final CameraViewModel_Factory INSTANCE = new CameraViewModel_Factory();
  }
}
