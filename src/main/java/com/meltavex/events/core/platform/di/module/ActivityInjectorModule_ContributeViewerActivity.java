/*
 * Declares the subcomponent for ViewerActivity and binds its Factory to the wildcard
 * AndroidInjector.Factory type, the same shape as the other five contribute classes.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityInjectorModule_ContributeViewerActivity {
  /**
   * Not meant to be instantiated.
   */
  private ActivityInjectorModule_ContributeViewerActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewerActivitySubcomponent.Factory builder);

  public interface ViewerActivitySubcomponent extends AndroidInjector<ViewerActivity> {
    public interface Factory extends AndroidInjector.Factory<ViewerActivity> {}
  }
}
