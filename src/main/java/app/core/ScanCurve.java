/*
 * Holds a precomputed curve of 101 samples, filled once in the static initializer by
 * ComposeRuntimeCalls.computeSplineInfo, and looks up a point on it by linear interpolation,
 * returning a distance coefficient and a slope in a FlingResult.
 */
package app.core;

public final class ScanCurve {
    public static final ScanCurve INSTANCE = new ScanCurve();
    private static final float[] distanceTable = new float[101];
    private static final float[] velocityTable = new float[101];

    static {
        ComposeRuntimeCalls.computeSplineInfo(distanceTable, velocityTable, 100);
    }

    private ScanCurve() {
    }

    /**
     * Interpolates in steps of 1/100. For f = 0.253: i = 25, f4 = 0.25, the slope is (d[26] -
     * d[25]) / 0.01, and the distance is d[25] + 0.003 * slope. Any f for which (int)(100 * f) >=
     * 100 returns (1, 0).
     */
    public final FlingResult lookup(float f) {
        float f1 = 100;
        int i = (int) (f1 * f);
        float f2;
        float f3;
        if (i < 100) {
            float f4 = i / f1;
            int i2 = i + 1;
            float[] fArr = distanceTable;
            float f5 = fArr[i];
            f2 = (fArr[i2] - f5) / (i2 / f1 - f4);
            f3 = f5 + (f - f4) * f2;
        } else {
            f3 = 1.0f;
            f2 = 0.0f;
        }
        return new FlingResult(f3, f2);
    }

    public final double logScale(float f, float f2) {
        // Returns ln(|f| * 0.35 / f2); f2 must be positive for the logarithm to be defined.
        return Math.log((double) (Math.abs(f) * 0.35f) / f2);
    }

    public static final class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float f, float f2) {
            this.distanceCoefficient = f;
            this.velocityCoefficient = f2;
        }

        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) obj;
            // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, which
            // keeps equals consistent with hashCode.
            return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(this.distanceCoefficient) * 31) + Float.hashCode(this.velocityCoefficient);
        }

        @Override
        public String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ")";
        }
    }
}
