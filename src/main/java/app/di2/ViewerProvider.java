/*
 * Abstract holder of a static factory that creates a Viewer through ViewerModule.createViewer and
 * wraps it with Gc.e_2.f; it declares no get() of its own.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.platform.PreferencesManager;
import app.platform.Viewer;

import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;

public abstract class ViewerProvider implements Gc.c_2 {

  public static Viewer provideViewer(ViewerModule instance,
      ViewerActivity activity, PreferencesManager sessionStore, AnalyticsManager analyticsManager) {
    return Gc.e_2.f(instance.createViewer(activity, sessionStore, analyticsManager));
  }
}
