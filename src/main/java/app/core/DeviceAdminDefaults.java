package app.core;

import java.util.HashMap;
import java.util.Map;

public final class DeviceAdminDefaults {
    public static final Map defaults() {
        return createDefaults();
    }

    private static final Map<DeviceAdminSettings.DeviceAdminSetting, Object> createDefaults() {
        Map<DeviceAdminSettings.DeviceAdminSetting, Object> map = new HashMap<>();
        map.put(DeviceAdminSettings.DeviceAdminSetting.DEVICE_ADMIN_PREVIOUSLY_ENABLED, false);
        return map;
    }
}
