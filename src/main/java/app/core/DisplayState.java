/*
 * Lists three display states in the order OFF, PULSING, ON, with ordinals 0 to 2.
 */
package app.core;

public enum DisplayState {
    OFF,
    PULSING,
    ON
}
