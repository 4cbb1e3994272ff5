package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Defaults of NotificationIdGenerator's store: the counter starts at 1000, the value it also
 * restarts at once it runs out.
 */
public final class SettingsDefaults {
    private SettingsDefaults() {
    }

    public static Map<NotificationIdGenerator.NotificationIdKey, Object> defaults() {
        Map<NotificationIdGenerator.NotificationIdKey, Object> map = new HashMap<>();
        map.put(NotificationIdGenerator.NotificationIdKey.INCREMENTING_NOTIFICATION_ID, 1000);
        return map;
    }
}
