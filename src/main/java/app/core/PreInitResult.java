/*
 * Immutable pair of flags, one saying whether to proceed and one saying whether to reset, compared
 * and hashed by value. The four-argument constructor lets a caller leave shouldReset out and fall
 * back to false.
 */
package app.core;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class PreInitResult {
    private final boolean proceed;
    private final boolean shouldReset;

    public PreInitResult(boolean proceed, boolean shouldReset) {
        this.proceed = proceed;
        this.shouldReset = shouldReset;
    }

    // Uses false for shouldReset when bit 2 of the mask is set.
    public PreInitResult(boolean proceed, boolean shouldReset, int mask, DefaultConstructorMarker marker) {
        this(proceed, (mask & 2) != 0 ? false : shouldReset);
    }

    public final boolean proceed() {
        return this.proceed;
    }

    public final boolean shouldReset() {
        return this.shouldReset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreInitResult)) {
            return false;
        } else {
            PreInitResult result = (PreInitResult) other;
            // Two results are equal only when both flags match, which keeps equals consistent with
            // hashCode below.
            if (this.proceed != result.proceed) {
                return false;
            } else {
                return this.shouldReset == result.shouldReset;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 * proceed + shouldReset, with each flag counted as 1 or 0, so (true,
        // true) gives 32, (true, false) gives 31 and (false, true) gives 1.
        int proceedHash = this.proceed ? 1 : 0;
        byte one = 1;
        if (proceedHash != 0) {
            proceedHash = 1;
        }

        proceedHash *= 31;
        boolean reset = this.shouldReset;
        int resetHash = one;
        if (!reset) {
            resetHash = 0;
        }

        return proceedHash + resetHash;
    }

    @Override
    public String toString() {
        return "PreInitResult(proceed=" + this.proceed + ", shouldReset=" + this.shouldReset + ")";
    }
}
