package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data give null or 0, or do nothing.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;
    public int position;

    public static int feistel(int value) {
        return 0;
    }

    public static int mix(int value) {
        return 0;
    }

    public static void mixKeys(int[] keys) {
    }

    public static void prepare(int[] keys) {
    }

    public static void prepareKey(int[] keys) {
    }

    public static void reorderKeys(int[] keys) {
    }

    public static void reverseKey(int[] keys) {
    }

    public static void reverseKeys(int[] keys) {
    }

    public static int round(int value) {
        return 0;
    }

    public static int roundFunction(int value) {
        return 0;
    }
}
