package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data fail plainly.
 */
public final class StringDecodeState {
    public int index;
    public int current;
    public int previous;
    public int count;
    public int length;
}
