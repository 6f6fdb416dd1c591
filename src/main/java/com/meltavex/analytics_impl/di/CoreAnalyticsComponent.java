/*
 * Holds the one lazily built injection component exposing CoreAnalyticsApi. It is created on the
 * first get() with double-checked locking over the volatile field, so concurrent callers share a
 * single instance.
 */
package com.meltavex.analytics_impl.di;

import com.meltavex.analytics_api.di.CoreAnalyticsApi;

public abstract class CoreAnalyticsComponent implements CoreAnalyticsApi {

    private static volatile CoreAnalyticsComponent sCoreAnalyticsComponent;


    public static CoreAnalyticsComponent get() {
        if (sCoreAnalyticsComponent == null) {
            synchronized (CoreAnalyticsComponent.class) {
                if (sCoreAnalyticsComponent == null) {
                    sCoreAnalyticsComponent =
                            DaggerCoreAnalyticsComponent.builder()
                                    .build();
                }
            }
        }
        return sCoreAnalyticsComponent;
    }

}
