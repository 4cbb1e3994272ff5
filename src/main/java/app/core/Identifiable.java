/*
 * Exposes an integer identifier that implementing types return from getId.
 */
package app.core;

public interface Identifiable {

    int getId();
}
