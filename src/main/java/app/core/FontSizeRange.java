/*
 * Holds an immutable text-size range (min, max, step) as packed TextUnit longs and validates it
 * when constructed. The public constructor that takes an int mask substitutes DEFAULT_STEP when
 * bit 4 is set, then delegates through the marker constructor to the private one that checks the
 * values. Equality, hashing and string form all work through ComposeRuntimeCalls helpers on the
 * same three fields.
 */
package app.core;

import androidx.compose.ui.unit.TextUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontSizeRange {
    public static final Companion Companion = new Companion(null);
    /**
     * This is 1 sp, set once in the static block and used whenever the caller omits step.
     */
    private static final long DEFAULT_STEP;
    private final long max;
    private final long min;
    private final long step;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        long Sp;
        Sp = androidx.compose.ui.unit.TextUnitKt.getSp(1);
        DEFAULT_STEP = Sp;
    }

    public FontSizeRange(long j, long j2, long j3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When (i & 4) is nonzero the step argument is ignored. For example, i = 4 with j3 = 5.sp
        // still yields a step of 1.sp.
        this(j, j2, (i & 4) != 0 ? DEFAULT_STEP : j3, null);
    }

    public final long getMin() {
        return this.min;
    }

    public final long getMax() {
        return this.max;
    }

    public final long getStep() {
        return this.step;
    }

    private FontSizeRange(long j, long j2, long j3) {
        // The fields are assigned before validation so that toString in each exception message
        // shows the rejected values.
        this.min = j;
        this.max = j2;
        this.step = j3;
        TextUnitKt.checkArithmetic(j, j2);
        // The comparison is strict, so equal bounds are rejected: 12.sp to 12.sp throws.
        if (!(Float.compare(ComposeRuntimeCalls.textUnitValue(j), ComposeRuntimeCalls.textUnitValue(j2)) < 0)) {
            throw new IllegalArgumentException(("min should be less than max, " + this).toString());
        }
        // A zero or negative step throws, and so does NaN, because the negated greater-than test
        // treats it as a failure.
        if (!(ComposeRuntimeCalls.textUnitValue(j3) > 0.0f)) {
            throw new IllegalArgumentException(("step should be greater than 0, " + this).toString());
        }
    }

    public FontSizeRange(long j, long j2, long j3, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, j2, j3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontSizeRange)) {
            return false;
        }
        FontSizeRange fontSizeRange = (FontSizeRange) obj;
        if (!(ComposeRuntimeCalls.textUnitEquals(this.min, fontSizeRange.min) && ComposeRuntimeCalls.textUnitEquals(this.max, fontSizeRange.max) && ComposeRuntimeCalls.textUnitEquals(this.step, fontSizeRange.step))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual multiplier of 31 over the same three fields that
        // equals compares, so equal ranges hash equally.
        return (((ComposeRuntimeCalls.textUnitHashCode(this.min) * 31) + ComposeRuntimeCalls.textUnitHashCode(this.max)) * 31) + ComposeRuntimeCalls.textUnitHashCode(this.step);
    }

    @Override
    public String toString() {
        return "FontSizeRange(min=" + ((Object) ComposeRuntimeCalls.textUnitToString(this.min)) + ", max=" + ((Object) ComposeRuntimeCalls.textUnitToString(this.max)) + ", step=" + ((Object) ComposeRuntimeCalls.textUnitToString(this.step)) + ")";
    }
}
