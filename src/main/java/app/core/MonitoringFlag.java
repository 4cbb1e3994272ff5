/*
 * Holds a single process-wide monitoring switch, false until set, with no synchronization.
 */
package app.core;

public final class MonitoringFlag {
    private static boolean enabled;

    public static final void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
