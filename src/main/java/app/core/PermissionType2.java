/*
 * Lists the eleven permission kinds the app tells apart, each carrying a description string. Every
 * description is identical to the constant's own name, so getDescription() returns the same text
 * as name() for each value.
 */
package app.core;

public enum PermissionType2 {
    FILE_ACCESS("FILE_ACCESS"),
    POST_NOTIFICATIONS("POST_NOTIFICATIONS"),
    LOCATION_ACCESS_FOR_FINDER("LOCATION_ACCESS_FOR_FINDER"),
    LOCATION_ACCESS_FOR_CHILD("LOCATION_ACCESS_FOR_CHILD"),
    LOCATION_ACCESS_FOR_TRUSTED_WIFI("LOCATION_ACCESS_FOR_TRUSTED_WIFI"),
    USE_LOCATION_FOR_FINDER("USE_LOCATION_FOR_FINDER"),
    DEVICE_ADMIN_FOR_FAMILY_RULES("DEVICE_ADMIN_FOR_FAMILY_RULES"),
    DEVICE_ADMIN_FOR_FINDER("DEVICE_ADMIN_FOR_FINDER"),
    ACCESSIBILITY("ACCESSIBILITY"),
    IGNORE_BATTERY_OPTIMIZATIONS("IGNORE_BATTERY_OPTIMIZATIONS"),
    COLLECT_DIAGNOSTIC_DATA("COLLECT_DIAGNOSTIC_DATA");
    
    private final String description;

    private PermissionType2(String str) {
        this.description = str;
    }

    public final String getDescription() {
        return this.description;
    }
}
