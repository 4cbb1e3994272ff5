package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data give null or 0, or do nothing.
 */
public final class IntDecodeState {
    public int index;
    public int left;
    public int right;

    public static void mixKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return 0;
    }
}
