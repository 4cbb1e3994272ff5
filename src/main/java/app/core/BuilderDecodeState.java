package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class BuilderDecodeState {

    public char current;
    public int index;
    public int position;
    public char previous;
}
