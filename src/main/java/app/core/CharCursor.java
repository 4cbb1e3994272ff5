package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class CharCursor {

    public char current;
    public int index;
    public int left;
    public int offset;
    public int position;
    public int right;
    public int shift;
    public char value;

    public static char[] unpack(Object a0, Object a1, Object a2) {
        return null;
    }
}
