/*
 * The three permission kinds used by PermissionState and PermissionStateStore.
 */
package app.core;

public enum PermissionType {
    WRITE_EXTERNAL_STORAGE,
    ACCESS_FINE_LOCATION,
    POST_NOTIFICATIONS
}
