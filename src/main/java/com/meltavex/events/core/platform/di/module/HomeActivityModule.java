/*
 * Declares the home screen's bindings: the HomeActivity itself as an Activity, two of its views,
 * and a ShareFilesUrlManager built from the Activity binding plus the preference and analytics
 * managers.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Activity;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.ShareFilesUrlManager;
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeActivityModule {

    @Provides
    ShareFilesUrlManager provideShareFilesUrlManager(Activity activity, PreferencesManager preferencesManager, AnalyticsManager analyticsManager) {
        // Takes Activity rather than HomeActivity; within this module that Activity is whatever
        // provideActivity returns, and the method has no scope, so each request builds a new
        // ShareFilesUrlManagerImpl.
        return new ShareFilesUrlManagerImpl(activity, preferencesManager, analyticsManager);
    }

    @Provides
    BottomAppBar provideBottomAppBar(HomeActivity activity) {
        // The factory wrapping this throws if getBottomAppBar returns null, so the bar must be set
        // on the activity before anything needing it is injected.
        return activity.getBottomAppBar();
    }


    @Provides
    FloatingActionButton provideFab(HomeActivity activity) {
        return activity.getFab();
    }

    @Provides
    Activity provideActivity(HomeActivity activity) {
        return activity;
    }
}
