/*
 * Immutable record of a scan's progress: files and apps scanned, a percentage and a ScanState2. It
 * provides value-based equals, hashCode and toString. The constructor rejects a null state, so
 * later members can dereference it without checks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ScanStatusInfo {
    private final int filesScanned;
    private final int appsScanned;
    private final float progressPercentage;
    private final ScanState2 state;

    public ScanStatusInfo(int filesScanned, int appsScanned, float progressPercentage, ScanState2 state) {
        Intrinsics.checkNotNullParameter(state, "");
        this.filesScanned = filesScanned;
        this.appsScanned = appsScanned;
        this.progressPercentage = progressPercentage;
        this.state = state;
    }

    public final int getFilesScanned() {
        return filesScanned;
    }

    public final int getAppsScanned() {
        return appsScanned;
    }

    public final float getProgressPercentage() {
        return progressPercentage;
    }

    public final ScanState2 getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScanStatusInfo that)) return false;
        if (filesScanned != that.filesScanned) return false;
        if (appsScanned != that.appsScanned) return false;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(progressPercentage, that.progressPercentage) != 0) return false;
        // The states are compared by reference.
        return state == that.state;
    }

    @Override
    public int hashCode() {
        int result = filesScanned;
        result = result * 31 + appsScanned;
        result = 31 * result + Float.hashCode(progressPercentage);
        // state.hashCode cannot hit null because the constructor rejects a null state.
        result = 31 * result + state.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ScanStatusInfo(filesScanned=" + filesScanned + ", appsScanned=" + appsScanned + ", progressPercentage=" + progressPercentage + ", state=" + state + ')';
    }
}
