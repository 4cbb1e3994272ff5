package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data give null or 0, or do nothing.
 */
public final class CipherCursor {
    public int index;
    public int value;
    public int position;
    public int offset;
    public int key;

    public static char[] prepare(long key, char[] data, int offset) {
        return null;
    }
}
