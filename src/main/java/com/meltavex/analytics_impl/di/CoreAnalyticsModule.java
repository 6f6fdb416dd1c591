/*
 * Dagger module that supplies AnalyticsManager by returning the AnalyticsManagerImpl singleton, so
 * injected and directly fetched managers are the same object.
 */
package com.meltavex.analytics_impl.di;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.analytics_impl.AnalyticsManagerImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CoreAnalyticsModule {

    @Provides
    @CoreAnalyticsScope
    AnalyticsManager provideAnalyticsManager() {
        return AnalyticsManagerImpl.getInstance();
    }

}
