package app.core;

import java.util.HashMap;
import java.util.Map;

public final class PendingDataDefaults {
    public static final Map defaults() {
        return createDefaults();
    }

    private static final Map<PendingDataStore.Setting, Object> createDefaults() {
        Map<PendingDataStore.Setting, Object> map = new HashMap<>();
        map.put(PendingDataStore.Setting.PENDING_DATA_TO_SEND, new DataToSend(null, 1, null));
        map.put(PendingDataStore.Setting.PENDING_DATA_TO_SEND, 0L);
        return map;
    }
}
