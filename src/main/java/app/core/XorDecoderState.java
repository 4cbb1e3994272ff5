package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data give null or 0, or do nothing.
 */
public final class XorDecoderState {
    public int key;
    public int index;
    public int offset;

    public static char[] decode(long key, char[] data, int offset) {
        return null;
    }
}
