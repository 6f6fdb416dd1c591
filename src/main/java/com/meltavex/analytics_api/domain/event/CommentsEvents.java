/*
 * Factories for the comment events. Each event is built with only its name set and is limited to
 * the CleverTap tracker instead of the default pair.
 */
package com.meltavex.analytics_api.domain.event;

import java.util.Arrays;

public class CommentsEvents {

    private static final String EVENT_OPEN_COMMENTS = "Open Comments";
    private static final String EVENT_ADD_COMMENT = "Add Comment";

    public static AnalyticsEvent openCommentsEvent() {
        return AnalyticsEvent.builder()
                .name(EVENT_OPEN_COMMENTS)
                .allowedTrackers(Arrays.asList(AnalyticsEvent.CLEVER_TAP_TRACKER))
                .build();
    }

    public static AnalyticsEvent addCommentEvent() {
        return AnalyticsEvent.builder()
                .name(EVENT_ADD_COMMENT)
                .allowedTrackers(Arrays.asList(AnalyticsEvent.CLEVER_TAP_TRACKER))
                .build();
    }
}
