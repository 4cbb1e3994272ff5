/*
 * Two-valued flag marking something as active or not active.
 */
package app.core;

public enum ActiveState {
    ACTIVE,
    NOT_ACTIVE
}
