/*
 * Estimates how far and how long a fling travels from its start velocity, then replays that fling
 * over time. The constructor fixes a deceleration from the screen density. Each estimate first
 * maps the velocity through ScanCurve.logScale, scaled by friction times that deceleration. It
 * then raises e to a multiple of that log value, using GravityUtils' deceleration rate factor, to
 * get milliseconds or distance. getFlingInfo builds both from one log value and packs them into a
 * FlingInfo, which samples position and velocity at a time offset through ScanCurve's lookup
 * table.
 */
package app.core;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

public final class FlingCalculator {
    /**
     * Computed once in the constructor from the density; every estimate multiplies friction by it.
     */
    private final float deceleration;
    private final Density density;
    private final float friction;

    public FlingCalculator(float friction, Density density) {
        Intrinsics.checkNotNullParameter(density, "");
        this.friction = friction;
        this.density = density;
        // Fixed for the life of the instance, so a different density needs a new calculator.
        this.deceleration = decelerationFor(density);
    }

    private final float decelerationFor(Density density) {
        return GravityUtils.gravity(density.getDensity(), 0.84f);
    }

    /**
     * Shared first step of every estimate: the log-scaled velocity that both exponents below are
     * built from.
     */
    private final double splineOf(float velocity) {
        return ScanCurve.INSTANCE.logScale(velocity, this.friction * this.deceleration);
    }

    public final long getDurationMillis(float velocity) {
        double spline = splineOf(velocity);
        // Example: when the log value is 0, exp(0) is 1, so the result is 1000 ms; the long cast
        // drops any fraction of a millisecond.
        return (long) (Math.exp(spline / (GravityUtils.getDECELERATION_RATE_FACTOR() - 1)) * 1000.0d);
    }

    public final float getDistanceAt(float velocity) {
        double t = splineOf(velocity);
        double s = GravityUtils.getDECELERATION_RATE_FACTOR();
        // The exponent uses rate/(rate-1), unlike the duration's 1/(rate-1); with a log value of 0
        // the distance is just friction times deceleration. FlingInfo applies the velocity's sign
        // later.
        return (float) ((this.friction * this.deceleration) * Math.exp((GravityUtils.getDECELERATION_RATE_FACTOR() / (s - 1)) * t));
    }

    /**
     * Same formulas as the two methods above, but the log value is computed once so velocity,
     * distance and duration describe the same fling.
     */
    public final FlingInfo getFlingInfo(float velocity) {
        double t = splineOf(velocity);
        double s = GravityUtils.getDECELERATION_RATE_FACTOR() - 1;
        float distance = (float) ((this.friction * this.deceleration) * Math.exp((GravityUtils.getDECELERATION_RATE_FACTOR() / s) * t));
        long duration = (long) (Math.exp(t / s) * 1000.0d);
        return new FlingInfo(velocity, distance, duration);
    }

    public static final class FlingInfo {
        private final long duration;
        private final float distance;
        private final float initialVelocity;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        public final float getPosition(long offsetTimeMillis) {
            // Fraction of the fling elapsed, e.g. 100 ms into a 400 ms fling gives 0.25; a zero
            // duration jumps straight to the end of the curve.
            float progress = this.duration > 0 ? offsetTimeMillis / ((float) this.duration) : 1.0f;
            // Signed by the start velocity, so a zero start velocity always yields position 0.
            return this.distance * Math.signum(this.initialVelocity) * ScanCurve.INSTANCE.lookup(progress).getDistanceCoefficient();
        }

        public final float getVelocity(long offsetTimeMillis) {
            float progress = this.duration > 0 ? offsetTimeMillis / ((float) this.duration) : 1.0f;
            // distance/duration is per millisecond; multiplying by 1000 turns it into units per
            // second.
            return ScanCurve.INSTANCE.lookup(progress).getVelocityCoefficient() * Math.signum(this.initialVelocity) * this.distance / this.duration * 1000.0f;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlingInfo)) {
                return false;
            }
            FlingInfo otherInfo = (FlingInfo) other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the Float.hashCode values used in hashCode.
            return Float.compare(this.initialVelocity, otherInfo.initialVelocity) == 0 && Float.compare(this.distance, otherInfo.distance) == 0 && this.duration == otherInfo.duration;
        }

        @Override
        public int hashCode() {
            int result = Float.hashCode(this.initialVelocity);
            return (((result * 31) + Float.hashCode(this.distance)) * 31) + Long.hashCode(this.duration);
        }

        @Override
        public String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
        }
    }
}
