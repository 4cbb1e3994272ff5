/*
 * Builds the default value map that DoormanStore hands to its superclass; it holds only
 * RENEW_AFTER, set to 18000.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class DoormanDefaults {
    /**
     * Each call builds and returns a new map.
     */
    public static final Map getDefaults() {
        return createDefaults();
    }

    private static final Map<DoormanStore.Key, Object> createDefaults() {
        Map<DoormanStore.Key, Object> defaults = new HashMap<>();
        defaults.put(DoormanStore.Key.RENEW_AFTER, 18000);
        return defaults;
    }
}
