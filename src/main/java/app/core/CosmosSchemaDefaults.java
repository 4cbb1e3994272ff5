/*
 * Builds the default-value map for CosmosSchemaStore, seeding its single schema key with a freshly
 * constructed CosmosSchema.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.util.HashMap;
import java.util.Map;

public final class CosmosSchemaDefaults {

    /**
     * Each call builds a new map, so separate stores never share one defaults instance.
     */
    public static final Map getDefaults() {
        return (Map) createDefaults();
    }
    
    private static final Map<CosmosSchemaStore.CosmosSchemaKey, Object> createDefaults() {
        Map<CosmosSchemaStore.CosmosSchemaKey, Object> map = (Map) new HashMap<>();
        map.put(CosmosSchemaStore.CosmosSchemaKey.COSMOS_SCHEMA, (Object) new CosmosSchema());
        return map;
    }
}
