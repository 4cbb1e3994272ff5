/*
 * Kind of tracked site in a log entry, stored by constant name.
 */
package app.core;

public enum TrackingType {
    TRACKING_SITES,
    HARMFUL_SITES,
    UNKNOWN
}
