/*
 * Immutable record of a job id, its ScanState2 and whether an infection was found. Equality and
 * hashing cover all three values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteActionScanningState {
    private final long jobId;

    private final ScanState2 scanState;
    private final boolean infectionFound;

    public RemoteActionScanningState(long jobId, ScanState2 scanState, boolean infectionFound) {
        // Only scanState is null-checked; jobId and infectionFound are primitives and cannot be
        // null.
        Intrinsics.checkNotNull(scanState, "");
        this.jobId = jobId;
        this.scanState = scanState;
        this.infectionFound = infectionFound;
    }

    public final long getJobId() {
        return this.jobId;
    }

    public final ScanState2 getScanState() {
        return this.scanState;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof RemoteActionScanningState)) {
            return false;
        }
        RemoteActionScanningState other = (RemoteActionScanningState) o1;
        if (this.jobId != other.jobId) {
            return false;
        }
        if (this.scanState != other.scanState) {
            return false;
        }
        return this.infectionFound == other.infectionFound;
    }

    @Override
    public int hashCode() {
        int jobIdHash = Long.hashCode(this.jobId);
        int scanStateHash = this.scanState.hashCode();
        int infectionBit = this.infectionFound ? 1 : 0;
        // Uses a 31-multiplier chain. Example: jobId 1, a state hash of h and infectionFound true
        // give (31 + h) * 31 + 1.
        return (jobIdHash * 31 + scanStateHash) * 31 + (infectionBit != 0 ? 1 : infectionBit);
    }

    @Override
    public String toString() {
        // The printed label is RemoteActionScanningStateData rather than the class name.
        return "RemoteActionScanningStateData(jobId=" + this.jobId + ", scanState=" + this.scanState + ", infectionFound=" + this.infectionFound + ")";
    }
}
