/*
 * Models an integer tagged by its kind: Value, Constant, Direct and StyledSource each wrap one
 * int, and StyledSource also carries a weight, an enabled flag and a string resource id. The base
 * class stores the int, and each subclass stores the same argument again in its own field and
 * returns that copy from getValue, so both fields hold the same number.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntSource {
    private final int value;

    private IntSource(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }


    public static final class Value extends IntSource {
        private final int value;

        public Value(int i) {
            super(i, null);
            this.value = i;
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }


    public static final class Constant extends IntSource {
        private final int value;

        public Constant(int i) {
            super(i, null);
            this.value = i;
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }


    public static final class Direct extends IntSource {
        private final int value;

        public Direct(int i) {
            super(i, null);
            this.value = i;
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }


    public static final class StyledSource extends IntSource {
        private final int value;
        private final float weight;
        private final boolean enabled;
        private final int styleResId;

        /**
         * Fills omitted arguments from the bit mask i3: bit 2 gives weight -1.0f, bit 4 gives
         * enabled false and bit 8 gives the default label resource. Bit 1 is never tested, so the
         * int is always taken from i. For example, i3 = 6 keeps i2 but replaces f and z.
         */
        public /* synthetic */ StyledSource(int i, float f, boolean z, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, (i3 & 2) != 0 ? -1.0f : f, (i3 & 4) != 0 ? false : z, (i3 & 8) != 0 ? R.string.progress_button_default_label : i2);
        }

        public StyledSource(int i, float f, boolean z, int i2) {
            super(i, null);
            this.value = i;
            this.weight = f;
            this.enabled = z;
            this.styleResId = i2;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        public final float getWeight() {
            return this.weight;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final int getStyleResId() {
            return this.styleResId;
        }
    }

    /**
     * Public entry that forwards to the private constructor and ignores the marker argument; the
     * subclasses here pass null for it.
     */
    public /* synthetic */ IntSource(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }
}
