package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data give null or 0, or do nothing.
 */
public final class StreamCipherState {
    public int index;
    public char current;
    public int previous;
    public int counter;
    public int position;
    public int offset;

    public static char[] decode(long key, char[] data, int offset) {
        return null;
    }

    // The routines read their text after a 4-char header: an empty body, so they give "" (nothing is decoded).
    public static char[] prepare(long key, char[] data, int offset) {
        return new char[4];
    }
}
