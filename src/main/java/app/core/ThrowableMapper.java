/*
 * Turns any Throwable into an int code for the caller.
 */
package app.core;

public interface ThrowableMapper {
    int map(Throwable throwable);
}
