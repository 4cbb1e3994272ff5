package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data fail plainly.
 */
public final class BlockState {
    public int index;
    public int left;
    public int right;

    public static int transform(int value) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static void transformKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }
}
