/*
 * Declares CameraFragment as a class that gets its own Android injector subcomponent.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment;

public abstract class CameraFragmentsInjectorModule {

    abstract CameraFragment contributeCameraFragment();

}
