/*
 * Immutable value saying whether a feature is included in the free tier and in the full tier.
 * ProtectionStatus maps each ProductFeature to one of these.
 */
package app.core;

public final class FeatureInclusion {
    private final boolean includedFree;
    private final boolean includedFull;

    public FeatureInclusion(boolean includedFree, boolean includedFull) {
        this.includedFree = includedFree;
        this.includedFull = includedFull;
    }

    public final boolean getIncludedFree() {
        return includedFree;
    }

    public final boolean getIncludedFull() {
        return includedFull;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureInclusion)) {
            return false;
        }
        FeatureInclusion featureInclusion = (FeatureInclusion) other;
        return includedFree == featureInclusion.includedFree && includedFull == featureInclusion.includedFull;
    }


    public int hashCode() {
        int i = includedFree ? 1 : 0;
        int z2 = includedFull ? 1 : 0;
        // Each boolean maps to 1 or 0, so the hash is only ever 0, 1, 31 or 32. For example, free
        // true and full false gives 1*31+0 = 31.
        return (i * 31) + z2;
    }


    public String toString() {
        return "FeatureIncluded(includedFree=" + includedFree + ", includedFull=" + includedFull + ")";
    }
}
