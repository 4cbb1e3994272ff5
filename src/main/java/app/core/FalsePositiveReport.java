/*
 * Immutable pair of a success flag and a long ttl, compared and hashed by both values.
 */
package app.core;

public final class FalsePositiveReport {
    private final boolean success;
    private final long ttl;

    public FalsePositiveReport(boolean success, long ttl) {
        this.success = success;
        this.ttl = ttl;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof FalsePositiveReport)) {
            return false;
        }
        FalsePositiveReport other = (FalsePositiveReport) o1;
        if (this.success != other.success) {
            return false;
        }
        return this.ttl == other.ttl;
    }

    @Override
    public int hashCode() {
        int successBit = this.success ? 1 : 0;
        // The boolean adds 1 when true and 0 when false, so true with ttl 0 hashes to 31.
        return (successBit != 0 ? 1 : successBit) * 31 + Long.hashCode(this.ttl);
    }

    @Override
    public String toString() {
        // The printed label is ReportFPResult rather than the class name.
        return "ReportFPResult(success=" + this.success + ", ttl=" + this.ttl + ")";
    }
}
