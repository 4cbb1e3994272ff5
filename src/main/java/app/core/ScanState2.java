/*
 * Scan states, each with a fixed string from getTrackingName. Several strings differ from the
 * constant name: IDLE gives not_started, and SCANNING_FILES gives in_progress.
 */
package app.core;

public enum ScanState2 {
    IDLE("not_started"),
    SCANNING_FILES("in_progress"),
    FINISHED("completed"),
    ERROR("error"),
    CANCELLED("cancelled"),
    NOT_AVAILABLE("not_available");

    private final String trackingName;

    ScanState2(String str) {
        this.trackingName = str;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
