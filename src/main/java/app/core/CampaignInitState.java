/*
 * Holds one static, process-wide flag that records whether campaign setup has run.
 */
package app.core;

public final class CampaignInitState {

    private static boolean initialized;

    public static final void setInitialized(boolean value) {
        initialized = value;
    }

    public static final boolean isInitialized() {
        return initialized;
    }
}
