/*
 * Builds a fresh default map for CosmosSettings whose only entry sets the last check date to the
 * epoch, Date(0); the other three keys get no default.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class CosmosSettingsDefaults {


    public static final Map getDefaults() {
        return (Map) createDefaults();
    }
    
    private static final Map<CosmosSettings.CosmosSettingsKey, Object> createDefaults() {
        Map<CosmosSettings.CosmosSettingsKey, Object> map = (Map) new HashMap<>();
        map.put(CosmosSettings.CosmosSettingsKey.LAST_COSMOS_SETTINGS_CHECK_DATE, (Object) new Date(0));
        return map;
    }
}
