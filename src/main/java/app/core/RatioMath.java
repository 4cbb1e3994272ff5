/*
 * Multiplies third by first and divides by second, either as a truncated long or as a double.
 */
package app.core;

/*
 * Class containing methods for a ratio.
 */

public class RatioMath {

    public RatioMath() {}

    public static long scaleLong(int first, int second, long third) {
        return (first * third) / second;
    }

    public static double scaleDouble(int first, int second, long third) {
        return (double) first * third / second;
    }
}
