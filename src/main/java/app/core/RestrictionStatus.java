/*
 * Three possible restriction states, with no data attached to any of them.
 */
package app.core;

public enum RestrictionStatus {
    Valid,
    Expired,
    Suspended
}
