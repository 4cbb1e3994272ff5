/*
 * Immutable snapshot of four long counters: VPN bytes, browsing protection, tracking protection
 * and websites checked, compared and hashed field by field. The mask constructor lets callers omit
 * the websites-checked count, which then becomes 0; the other three are always required. No range
 * checks are made, so negative values pass through unchanged.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacyStatistics {
    private final long vpnBytesCount;
    private final long browsingProtectionCount;
    private final long trackingProtectionCount;
    private final long websitesCheckedCount;

    // Bit 8 of mask means the websites checked count defaults to 0
    public PrivacyStatistics(long vpnBytesCount, long browsingProtectionCount, long trackingProtectionCount, long websitesCheckedCount, int mask, DefaultConstructorMarker marker) {
        // Only the value 8 in the mask matters: mask 9 with a count of 42 still stores 0.
        this(vpnBytesCount, browsingProtectionCount, trackingProtectionCount, (mask & 8) != 0 ? 0L : websitesCheckedCount);
    }

    public PrivacyStatistics(long vpnBytesCount, long browsingProtectionCount, long trackingProtectionCount, long websitesCheckedCount) {
        super();
        this.vpnBytesCount = vpnBytesCount;
        this.browsingProtectionCount = browsingProtectionCount;
        this.trackingProtectionCount = trackingProtectionCount;
        this.websitesCheckedCount = websitesCheckedCount;
    }

    public final long getVpnBytesCount() {
        return vpnBytesCount;
    }

    public final long getBrowsingProtectionCount() {
        return browsingProtectionCount;
    }

    public final long getTrackingProtectionCount() {
        return trackingProtectionCount;
    }

    public final long getWebsitesCheckedCount() {
        return websitesCheckedCount;
    }

    @Override
    public boolean equals(Object pOther) {
        if (this == pOther) {
            return true;
        }

        // If the object is of a different type
        if (!(pOther instanceof PrivacyStatistics)) {
            return false;
        }

        PrivacyStatistics that = (PrivacyStatistics) pOther;

        // Fields are compared in the same order hashCode combines them, which keeps the hashes of
        // equal objects equal.
        if (vpnBytesCount != that.vpnBytesCount) {
            return false;
        }

        if (browsingProtectionCount != that.browsingProtectionCount) {
            return false;
        }

        if (trackingProtectionCount != that.trackingProtectionCount) {
            return false;
        }

        if (websitesCheckedCount != that.websitesCheckedCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calculate the hash code based on fields of the class
        int result = Long.hashCode(vpnBytesCount);
        // Long.hashCode XORs the high and low 32 bits, so a count of 1L<<32 hashes like 1; the 31
        // multiplier then keeps the fields apart.
        result = (31 * result) + Long.hashCode(browsingProtectionCount);
        result = (31 * result) + Long.hashCode(trackingProtectionCount);
        result = (31 * result) + Long.hashCode(websitesCheckedCount);
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled PrivacyStatisticsStatus, not with the class name.
        return "PrivacyStatisticsStatus(" + "vpnBytesCount=" + vpnBytesCount
                + ", browsingProtectionCount=" + browsingProtectionCount
                + ", trackingProtectionCount=" + trackingProtectionCount
                + ", websitesCheckedCount=" + websitesCheckedCount + ")";
    }
}
