/*
 * Immutable value that pairs two flags, whether battery optimizations are ignored and whether
 * background work is restricted. equals, hashCode and toString are all derived from just those two
 * fields, so two instances with the same flags are interchangeable in comparisons and as map keys.
 */
package app.core;

public final class BackgroundRestrictionState {
    private final boolean ignoringBatteryOptimizations;
    private final boolean backgroundRestricted;

    public BackgroundRestrictionState(boolean ignoringBatteryOptimizations, boolean backgroundRestricted) {
        this.ignoringBatteryOptimizations = ignoringBatteryOptimizations;
        this.backgroundRestricted = backgroundRestricted;
    }

    public final boolean isIgnoringBatteryOptimizations() {
        return ignoringBatteryOptimizations;
    }

    public final boolean isBackgroundRestricted() {
        return backgroundRestricted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundRestrictionState)) {
            return false;
        }
        BackgroundRestrictionState other = (BackgroundRestrictionState) obj;
        if (ignoringBatteryOptimizations != other.ignoringBatteryOptimizations) {
            return false;
        }
        if (backgroundRestricted != other.backgroundRestricted) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag maps to 0 or 1, so the hash is 0, 1, 31 or 32. For example ignoring=true and
        // restricted=false gives 1*31+0 = 31, so the four possible states never collide.
        int ignoring = ignoringBatteryOptimizations ? 1 : 0;
        int restricted = backgroundRestricted ? 1 : 0;
        return ignoring * 31 + restricted;
    }

    @Override
    public String toString() {
        return "BackgroundRestrictionState(isIgnoringBatteryOptimizations=" + ignoringBatteryOptimizations + ", isBackgroundRestricted=" + backgroundRestricted + ")";
    }
}
