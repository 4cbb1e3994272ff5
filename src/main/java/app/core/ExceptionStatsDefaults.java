/*
 * Builds fresh defaults for ExceptionStatsStore; the values are boxed as Long, String, String and
 * Integer to match the typed reads in ExceptionCounter.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ExceptionStatsDefaults {


    public static final Map getDefaults() {
        return (Map) createDefaults();
    }

    private static final Map<ExceptionStatsStore.ExceptionStatsKey, Object> createDefaults() {
        Map<ExceptionStatsStore.ExceptionStatsKey, Object> map = (Map) new HashMap<>();
        // A zero timestamp lies far outside the two-minute window, so with a real clock the first
        // counted exception starts a new streak.
        map.put(ExceptionStatsStore.ExceptionStatsKey.TIMESTAMP, 0L);
        map.put(ExceptionStatsStore.ExceptionStatsKey.EXCEPTION, "");
        map.put(ExceptionStatsStore.ExceptionStatsKey.DESCRIPTION, "");
        map.put(ExceptionStatsStore.ExceptionStatsKey.HITS, 0);
        return map;
    }
}
