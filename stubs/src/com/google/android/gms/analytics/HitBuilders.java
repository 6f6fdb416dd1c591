/*
 * Stand-in for Google Analytics' HitBuilders (see GoogleAnalytics): builds an event hit as a map
 * of Measurement Protocol parameters.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class EventBuilder {
        private final Map<String, String> map = new HashMap<>();

        public EventBuilder() {
            map.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }

        public EventBuilder set(String key, String value) {
            map.put(key, value);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }
}
