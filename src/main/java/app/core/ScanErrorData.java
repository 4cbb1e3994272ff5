/*
 * Immutable value holding a scan's ResultStatus together with whether the scan was a full scan.
 * The constructor throws through Intrinsics.checkNotNull when the status is null, so getScanError
 * never returns null, and equality, hashing and the text form are all built from the two final
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ScanErrorData {
    private final ResultStatus scanError;
    private final boolean fullScan;

    public ScanErrorData(ResultStatus scanError, boolean fullScan) {
        Intrinsics.checkNotNull(scanError, "");
        this.scanError = scanError;
        this.fullScan = fullScan;
    }

    public final ResultStatus getScanError() {
        return this.scanError;
    }

    public final boolean isFullScan() {
        return this.fullScan;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanErrorData)) {
            return false;
        }
        ScanErrorData scanErrorData = (ScanErrorData) obj;
        // Statuses are compared by reference rather than with equals, so two instances match only
        // with the same status object and the same flag.
        return this.scanError != scanErrorData.scanError ? false : this.fullScan == scanErrorData.fullScan;
    }

    @Override
    public int hashCode() {
        int hashCode = this.scanError.hashCode();
        // Status hash times 31, plus 1 for a full scan or 0 otherwise, so equal objects hash the
        // same.
        return (hashCode * 31) + (this.fullScan ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ScanningErrorData(scanError=" + this.scanError + ", isFullScan=" + this.fullScan + ")";
    }
}
