/*
 * Static helpers exposing a constant factor computed from logarithms and a gravity value scaled by
 * a density argument.
 */
package app.core;

public final class GravityUtils {
    /**
     * ln(0.78) / ln(0.9) ≈ -0.2485 / -0.1054 ≈ 2.358, computed once when the class loads.
     */
    private static final float DECELERATION_RATE_FACTOR = (float) (Math.log(0.78d) / Math.log(0.9d));

    public static final float getDECELERATION_RATE_FACTOR() {
        return DECELERATION_RATE_FACTOR;
    }

    public static final float gravity(float densityIndependentPixels, float deceleration) {
        return calculateGravity(densityIndependentPixels, deceleration);
    }

    /**
     * Linear in both arguments. For example, deceleration 0.015 and density 1 give 0.015 ×
     * 386.0878 × 160 ≈ 926.6.
     */
    private static final float calculateGravity(float densityIndependentPixels, float deceleration) {
        // 386.0878 is Earth's gravity in inches per second squared
        return deceleration * 386.0878F * 160.0F * densityIndependentPixels;
    }
}
