/*
 * Five package-change kinds carried by PackageEvent, including removal during replacement.
 */
package app.core;

public enum PackageEventType {
    PACKAGE_ADDED,
    PACKAGE_REPLACED,
    PACKAGE_CHANGED,
    PACKAGE_REMOVED,
    PACKAGE_REMOVED_REPLACEMENT
}
