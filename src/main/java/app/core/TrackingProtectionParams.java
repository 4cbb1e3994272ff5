/*
 * Immutable pair of tracking protection flags with value equality, so instances that hold the same
 * flags compare equal and hash alike.
 */
package app.core;

public final class TrackingProtectionParams {
    private final boolean active;
    private final boolean userEnabled;

    public TrackingProtectionParams(boolean active, boolean userEnabled) {
        this.active = active;
        this.userEnabled = userEnabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isUserEnabled() {
        return this.userEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingProtectionParams)) {
            return false;
        }
        TrackingProtectionParams trackingProtectionParams = (TrackingProtectionParams) obj;
        // Both flags must match; userEnabled is compared only when active agrees.
        if (this.active != trackingProtectionParams.active) {
            return false;
        }
        return this.userEnabled == trackingProtectionParams.userEnabled;
    }

    /**
     * Each flag maps to 0 or 1 and the two combine as active * 31 + userEnabled, so (true, false)
     * gives 31 and (true, true) gives 32, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int activeHash = this.active ? 1 : 0;
        int i = activeHash != 0 ? 1 : activeHash;
        int userEnabledHash = this.userEnabled ? 1 : 0;
        return i * 31 + (userEnabledHash == 0 ? userEnabledHash : 1);
    }

    @Override
    public String toString() {
        return "SetTrackingProtectionParams(active=" + this.active + ", userEnabled=" + this.userEnabled + ')';
    }
}
