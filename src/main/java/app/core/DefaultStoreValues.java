/*
 * Builds the starting values for RemoteActionsStore, which passes this map to its base constructor
 * so both of its keys begin as empty typed maps.
 */
package app.core;

import com.telteno.ucf.services.remoteactions.RemoteActionsMap;
import com.telteno.ucf.services.remoteactions.ScanJobIdsMap;

import java.util.HashMap;
import java.util.Map;

public final class DefaultStoreValues {
    public static final Map getDefaults() {
        return createDefaults();
    }

    // Initial empty value for each RemoteActionsStore key
    private static final Map<RemoteActionsStore.Key, Object> createDefaults() {
        // A new HashMap and new empty wrappers are built on each call, so no two callers share a
        // defaults map.
        Map<RemoteActionsStore.Key, Object> createMapBuilder = new HashMap<>();
        createMapBuilder.put(RemoteActionsStore.Key.REMOTE_ACTIONS_PENDING, new RemoteActionsMap(new HashMap<>()));
        createMapBuilder.put(RemoteActionsStore.Key.SCAN_JOB_IDS, new ScanJobIdsMap(new HashMap<>()));
        return (Map) createMapBuilder;
    }
}
