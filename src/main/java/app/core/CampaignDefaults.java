/*
 * Supplies a default value for each ReferrerKey used by the controller: an empty referrer, no code
 * generated yet, and attribution enabled.
 */
package app.core;

import app.core.ReferrerPreferences.ReferrerKey;

import java.util.HashMap;
import java.util.Map;

public final class CampaignDefaults {
    /**
     * Each call builds a new mutable map, so a caller's changes do not carry into later calls.
     */
    public static final Map getDefaults() {
        return createDefaults();
    }

    private static final Map<ReferrerKey, Object> createDefaults() {
        HashMap<ReferrerKey, Object> map = new HashMap<>();
        map.put(ReferrerKey.REFERRER, "");
        map.put(ReferrerKey.CODE_GENERATED_ONCE, false);
        map.put(ReferrerKey.IS_ATTRIBUTION_ID_ENABLED, true);
        return map;
    }
}
