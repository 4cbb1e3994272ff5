/*
 * Exposes a single on/off state through isEnabled.
 */
package app.core;

public interface Toggle {
    boolean isEnabled();
}
