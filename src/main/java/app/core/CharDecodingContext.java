package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data give null or 0, or do nothing.
 */
public final class CharDecodingContext {
    public int blockIndex;
    public int left;
    public int right;

    public static void permuteKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return 0;
    }
}
