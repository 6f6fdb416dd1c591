/*
 * Stand-in for Google Analytics' Tracker (see GoogleAnalytics): keeps its parameters and the hits
 * it is sent in memory.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    public void set(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        // The hit is kept in memory only; the library dispatches it to Analytics.
        hits.add(sent);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
