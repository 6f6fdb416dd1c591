/*
 * Two factories, one for positive and one for negative feedback, each built through the
 * AnalyticsEvent builder with a fixed name, no parameters and an allowed-trackers list holding the
 * single entry 1.
 */
package com.meltavex.analytics_api.domain.event;

import java.util.Arrays;

public class FeedbackEvents {

    private static final String EVENT_POSITIVE_FEEDBACK = "LMS good";
    private static final String EVENT_NEGATIVE_FEEDBACK = "LMS bad";

    public static AnalyticsEvent positiveFeedbackEvent(){
        return AnalyticsEvent.builder()
                .name(EVENT_POSITIVE_FEEDBACK)
                .allowedTrackers(Arrays.asList(1))
                .build();
    }

    public static AnalyticsEvent negativeFeedbackEvent(){
        return AnalyticsEvent.builder()
                .name(EVENT_NEGATIVE_FEEDBACK)
                .allowedTrackers(Arrays.asList(1))
                .build();
    }
}
