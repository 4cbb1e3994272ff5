/*
 * Supplies EulaStore's default map, with both acceptance flags starting at false and no entry for
 * either version key.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class EulaDefaults {
    public static final Map getDefaults() {
        return createDefaults();
    }

    /**
     * A fresh HashMap is built on each call.
     */
    private static final Map<EulaStore.Key, Object> createDefaults() {
        Map<EulaStore.Key, Object> defaults = new HashMap<>();
        defaults.put(EulaStore.Key.IS_INITIAL_EULA_ACCEPTED, false);
        defaults.put(EulaStore.Key.CUSTOM_TERM_ACCEPTANCE, false);
        return defaults;
    }
}
