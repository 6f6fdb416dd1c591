/*
 * Static helper that fills a new Android Bundle from a String-keyed map, choosing one put call per
 * entry from the value's runtime type.
 */
package com.meltavex.storage.common;

import android.os.Bundle;

import java.util.Map;

public final class Utils {

    private Utils() {
    }

    /**
     * Copies the map into a Bundle, keeping numbers and booleans typed; other values go in as
     * their text.
     */
    public static Bundle convertMapToBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Only Integer, Long, Double and Boolean keep a type. A Float of 1.5f, for example,
            // falls through to the last branch and is stored as the string "1.5".
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else {
                // A null value is put as a null String, so the key is still present in the Bundle.
                bundle.putString(entry.getKey(), value == null ? null : value.toString());
            }
        }
        return bundle;
    }
}
