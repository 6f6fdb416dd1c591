/*
 * Exposes a HomeActivity both as the Activity binding and as the source of its floating action
 * button.
 */
package app.di2;

import android.app.Activity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;

public class ActivityModule {

    Activity getActivity(HomeActivity activity) {
        return activity;
    }

    /**
     * A null button is rejected later by ProvideFabFactory's not-null check.
     */
    FloatingActionButton provideFab(HomeActivity activity) {
        return activity.getFloatingActionButton();
    }
}
