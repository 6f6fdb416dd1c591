/*
 * Holds one analytics event: a required name, an optional category, label, value and parameter
 * map, and the ids of the trackers allowed to receive it. Lombok generates the accessors, an
 * all-arguments constructor and a builder. The builder and the two-argument constructor default
 * the trackers to CleverTap and Firebase; the varargs constructor takes an explicit list.
 */
package com.meltavex.analytics_api.domain.event;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

/**
 * Analytics event which needed by a user of an Application. Contains information about event (e.g. name).
 * Also contains information about what event should support (e.g. clever tap, google analytics ect).
 */
@Data
@AllArgsConstructor
@Builder
public class AnalyticsEvent {

    /**
     * Source-retained IntDef: lint checks tracker arguments at build time, but nothing is enforced
     * at run time.
     */
    @IntDef({GOOGLE_ANALYTICS_TRACKER, FIREBASE_ANALYTICS_TRACKER, CLEVER_TAP_TRACKER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Trackers {}

    public static final int GOOGLE_ANALYTICS_TRACKER = 0;
    public static final int CLEVER_TAP_TRACKER = 1;
    public static final int FIREBASE_ANALYTICS_TRACKER = 2;

    /**
     * A shared fixed-size list; it leaves out Google Analytics, so default events skip that
     * tracker.
     */
    private static final List<Integer> DEFAULT_TRACKERS = Arrays.asList(CLEVER_TAP_TRACKER, FIREBASE_ANALYTICS_TRACKER);

    @NonNull
    private final String name;
    private String category;
    private String label;
    private int eventValue;
    private Map<String, Object> params;
    @Builder.Default
    public List<Integer> allowedTrackers = DEFAULT_TRACKERS;

    public AnalyticsEvent(String eventName, Map<String, Object> params) {
        this.name = eventName;
        this.params = params;
        this.allowedTrackers = DEFAULT_TRACKERS;
    }

    public AnalyticsEvent(String eventName, Map<String, Object> params, Integer... trackers) {
        this.name = eventName;
        this.params = params;
        // Copies the varargs into a resizable ArrayList owned by this event.
        setAllowedTrackers(new ArrayList<>(Arrays.asList(trackers)));
    }

    private void setAllowedTrackers(@Trackers List<Integer> allowedTrackers) {
        this.allowedTrackers = allowedTrackers;
    }
}
