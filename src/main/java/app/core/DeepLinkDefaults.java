/*
 * Builds a mutable map of default deep link id values, seeding INCREMENTING_DEEP_LINK_ID with
 * 1000.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class DeepLinkDefaults {
    public static final Map defaults() {
        return createDefaults();
    }

    private static final Map<DeepLinkIdStore.DeepLinkIdKey, Object> createDefaults() {
        // A new HashMap is created on each call, so one caller's changes to the result never reach
        // another caller.
        Map map = (Map) new HashMap();
        map.put(DeepLinkIdStore.DeepLinkIdKey.INCREMENTING_DEEP_LINK_ID, 1000);
        return map;
    }
}
