/*
 * Holds one process-wide flag that CampaignController sets on construction to detect a second
 * controller.
 */
package app.core;

public final class CampaignFlags {
    private static boolean initialized = false;

    public static final boolean isInitialized() {
        return initialized;
    }

    public static final void setInitialized(boolean value) {
        initialized = value;
    }
}
