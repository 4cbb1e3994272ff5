package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data give null or 0, or do nothing.
 */
public final class BlockDecodeState {
    public int position;
    public int left;
    public int right;

    public static int mix(int value) {
        return 0;
    }

    public static void shuffleKey(int[] keys) {
    }
}
