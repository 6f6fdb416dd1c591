/*
 * Contract for tracking analytics events and for updating user info and a custom dimension
 * category.
 */
package com.meltavex.analytics_api.domain;

import com.meltavex.analytics_api.domain.event.AnalyticsEvent;
import com.meltavex.analytics_api.domain.model.UserInfo;

public interface AnalyticsManager {

    void trackEvent(AnalyticsEvent event);

    void updateUserInfo(UserInfo userInfo);

    void updateCustomDimension(String category);

}
