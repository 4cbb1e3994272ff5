/*
 * Holds one process-wide boolean that NavigationController reads and then sets while constructing.
 */
package app.core;

public final class NavigationFlags {

    private static boolean enabled;

    public static final void setEnabled(boolean enabled) {
        NavigationFlags.enabled = enabled;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
