/*
 * Builds the Viewer as a ViewerImpl from the viewer activity, a PreferencesManager and an
 * AnalyticsManager, passed in that order.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.platform.PreferencesManager;
import app.platform.Viewer;
import app.viewer.ViewerImpl;

import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;

public class ViewerModule {

    Viewer createViewer(ViewerActivity activity, PreferencesManager session, AnalyticsManager manager) {
        return new ViewerImpl(activity, session, manager);
    }
}
