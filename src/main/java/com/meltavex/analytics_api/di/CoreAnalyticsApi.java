/*
 * Gives dependent modules access to the shared AnalyticsManager.
 */
package com.meltavex.analytics_api.di;

import com.meltavex.analytics_api.domain.AnalyticsManager;

public interface CoreAnalyticsApi {

    AnalyticsManager analyticsManager();

}
