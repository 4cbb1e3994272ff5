/*
 * Three levels ordered INFO, WARNING, ERROR; ordinal() and compareTo follow that order.
 */
package app.core;

public enum Severity {
    INFO, WARNING, ERROR,
}
