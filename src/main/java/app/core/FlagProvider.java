/*
 * Reports two boolean conditions for a flag: whether it is active and whether it is enabled.
 */
package app.core;

public interface FlagProvider {
    boolean isActive();

    boolean isEnabled();
}
