package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class StreamDecodeState {

    public char current;
    public int index;
    public int offset;
    public int position;
    public int rotation;
    public char value;

    // The routines read their text after a 4-char header: an empty body, so they give "" (nothing is decoded).
    public static char[] prepare(Object a0, Object a1, Object a2) {
        return new char[4];
    }
}
