/*
 * Lists the six activities that take part in per-activity injection, with one abstract contribute
 * method each. Each method corresponds to an ActivityInjectorModule_Contribute class with the same
 * suffix, which declares that activity's subcomponent and binds its injector factory.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.core.platform.ui.activity.MainActivity;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity;
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;

public abstract class ActivityInjectorModule {

    abstract MainActivity contributeMainActivity();

    abstract LoginActivity contributeLoginActivity();

    abstract HomeActivity contributeHomeActivity();

    abstract CameraActivity contributeCameraActivity();

    abstract ContactSupportActivity contributeContactSupportActivity();

    abstract ViewerActivity contributeViewerActivity();
}
