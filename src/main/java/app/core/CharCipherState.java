package app.core;

/**
 * Mutable state of a hidden-string decoder loop, read and written directly by its callers.
 * Nothing is decoded here: the helpers that would transform the data fail plainly.
 */
public final class CharCipherState {
    public int index;
    public int current;
    public int rotation;
    public int value;
}
