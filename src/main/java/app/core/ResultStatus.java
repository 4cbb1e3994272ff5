/*
 * Outcome kinds, each with a fixed lowercase string returned by getTrackingName. NOT_FOUND gives
 * not_found.
 */
package app.core;

public enum ResultStatus {
    CANCELLED("cancelled"),
    EXPIRED("expired"),
    GENERIC("generic"),
    NETWORK("network"),
    NOT_FOUND("not_found"),
    SUCCESS("success");

    private final String trackingName;

    ResultStatus(String str) {
        this.trackingName = str;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
