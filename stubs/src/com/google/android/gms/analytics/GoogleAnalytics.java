/*
 * Stand-in for Google Analytics (play-services-analytics), an outside service whose
 * implementation is not served: only the members the app calls. Trackers keep the hits they are
 * sent in memory; nothing leaves the device.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class GoogleAnalytics {
    private static GoogleAnalytics sInstance;
    private final Map<String, Tracker> trackers = new HashMap<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) sInstance = new GoogleAnalytics();
        return sInstance;
    }

    /**
     * Empty, as is setDryRun: nothing is dispatched here, so neither setting has an effect.
     */
    public void setLocalDispatchPeriod(int seconds) {
    }

    public void setDryRun(boolean dryRun) {
    }

    /** One tracker per tracking id, so hits sent through it can be read back. */
    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }
}
