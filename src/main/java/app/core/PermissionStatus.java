/*
 * The three statuses a permission can have: granted, not granted, or denied.
 */
package app.core;

public enum PermissionStatus {
    GRANTED,
    NOT_GRANTED,
    DENIED
}
