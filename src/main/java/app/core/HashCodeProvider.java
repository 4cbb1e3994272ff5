package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routine of BackgroundRestrictionHandler uses. Only the members that its caller uses are here, so
 * that it compiles; it holds no table and decodes nothing.
 */
public class HashCodeProvider {

    public char current;
    public int nextIndex;
    public int shift;
}
