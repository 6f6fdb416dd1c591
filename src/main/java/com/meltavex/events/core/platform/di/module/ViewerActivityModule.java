/*
 * Supplies the ShareFilesUrlManager used with ViewerActivity, built from the activity, the
 * preferences and the analytics manager.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.ShareFilesUrlManager;
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module
public class ViewerActivityModule {

    @Provides
    @Reusable
    ShareFilesUrlManager provideShareFilesUrlManager(ViewerActivity activity,
            PreferencesManager preferencesManager, AnalyticsManager analyticsManager) {
        return new ShareFilesUrlManagerImpl(activity, preferencesManager, analyticsManager);
    }
}
