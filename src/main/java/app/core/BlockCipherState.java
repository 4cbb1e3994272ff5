package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data fail plainly.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;
    public int position;

    public static int feistel(int value) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static int mix(int value) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static void mixKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static void prepare(int[] keys) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static void prepareKey(int[] keys) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static void reorderKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static void reverseKey(int[] keys) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static int round(int value) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden-name loader isn't available");
    }
}
