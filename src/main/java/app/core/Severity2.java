/*
 * Three severity levels whose declared order fixes their ordinals: NONE 0, WARNING 1, ERROR 2.
 */
package app.core;

public enum Severity2 {
    NONE,
    WARNING,
    ERROR
}
