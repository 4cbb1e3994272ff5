/*
 * Builds the default TrackingPreferences values: tracking disallowed and the previous heartbeat at
 * the epoch.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TrackingDefaults {
    public static final Map defaults() {
        return createDefaults();
    }

    private static final Map<TrackingPreferences.Key, Object> createDefaults() {
        // A new mutable map is built on each call, so callers may change it.
        HashMap hashMap = new HashMap();
        hashMap.put(TrackingPreferences.Key.TRACKING_ALLOWED, false);
        hashMap.put(TrackingPreferences.Key.PREVIOUS_HEART_BEAT, new Date(0));
        return hashMap;
    }
}
