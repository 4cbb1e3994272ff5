/*
 * Holds two ints, set once at construction, with no accessors.
 */
package app.core;

public final class IntPair {
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
