package app.core;

import java.util.HashMap;
import java.util.Map;

public final class PendingDataDefaults {
    public static final Map defaults() {
        return createDefaults();
    }

    private static final Map<PendingDataStore.Key, Object> createDefaults() {
        Map<PendingDataStore.Key, Object> map = new HashMap<>();
        map.put(PendingDataStore.Key.PENDING_DATA_TO_SEND, new DataToSend(null, 1, null));
        map.put(PendingDataStore.Key.LAST_FULL_STATUS_TIMESTAMP, 0L);
        return map;
    }
}
