/*
 * Three user categories with no attached data or behavior.
 */
package app.core;

public enum UserType {
    CHILD_USER,
    USER,
    UNKNOWN
}
