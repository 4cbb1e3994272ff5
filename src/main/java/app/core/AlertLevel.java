/*
 * Two alert levels, OK and ALERT, with no fields or behavior.
 */
package app.core;

enum AlertLevel {
    OK,
    ALERT
}
