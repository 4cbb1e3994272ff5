/*
 * Immutable pair of a time value and a non-null state string, with value equality over both
 * fields. No unit for the time is set here; it is stored and returned exactly as given.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StateEntry {
    private final long time;
    private final String stateData;

    public StateEntry(long time, String stateData) {
        Intrinsics.checkNotNullParameter(stateData, "");
        this.time = time;
        this.stateData = stateData;
    }

    public final String getStateData() {
        return this.stateData;
    }

    public final long getTime() {
        return this.time;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateEntry)) {
            return false;
        }
        StateEntry stateEntry = (StateEntry) obj;
        if (this.time != stateEntry.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateData, stateEntry.stateData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the time hash with the string hash using multiplier 31, matching the two fields
        // that equals compares.
        return (Long.hashCode(this.time) * 31) + this.stateData.hashCode();
    }

    public String toString() {
        return "StateEntry(mTime=" + this.time + ", mStateData=" + this.stateData + ")";
    }
}
