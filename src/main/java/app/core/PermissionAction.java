package app.core;

/**
 * What the button of a permission row does: nothing more to do (COMPLETED), ask for the runtime
 * permission, or open the settings screen the permission is granted on.
 */
public enum PermissionAction {
    COMPLETED,
    TURN_ON_GPS,
    OPEN_SETTINGS,
    ALLOW_PERMISSION,
    OPEN_IGNORE_BATTERY_OPTIMIZATIONS,
    OPEN_FILE_ACCESS_SETTINGS,
    OPEN_DEVICE_ADMIN,
    OPEN_ACCESSIBILITY
}
