/*
 * Holds a span of time as a long millisecond count, set directly or as whole times part, and
 * converts it to other units by dividing by a unit size; spans compare by their millisecond
 * counts.
 */
package app.core;

/*
 * Simple class that stores the number of milliseconds for a period of time.
 */

public class TimeSpan implements Comparable {

    private long milliseconds = 0;

    public TimeSpan() {
    }

    public TimeSpan(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public TimeSpan(int whole, long part) {
        // scaleLong(whole, 1, part) reduces to whole * part in long arithmetic; for example (3,
        // 1000) gives 3000 ms.
        this.milliseconds = RatioMath.scaleLong(whole, 1, part);
    }

    public double asDouble(int part) {
        // For 1500 ms, asDouble(1000) gives 1.5 while asLong(1000) truncates to 1; a part of 0
        // makes asLong throw ArithmeticException.
        return RatioMath.scaleDouble(1, part, milliseconds);
    }

    public long asLong(int part) {
        return RatioMath.scaleLong(1, part, milliseconds);
    }

    public int compare(TimeSpan otherSpan) {
        return this.milliseconds > otherSpan.getMilliseconds() ? 1
                : (this.milliseconds < otherSpan.getMilliseconds() ? -1 : 0);
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    @Override
    public String toString() {
        return new String("TimeSpan = " + Long.toString(this.milliseconds) + "milliseconds");
    }

    @Override
    public int compareTo(Object o) {
        // Casts without a type check, so comparing with an object that is not a TimeSpan throws
        // ClassCastException.
        return compare((TimeSpan) o);
    }
}
