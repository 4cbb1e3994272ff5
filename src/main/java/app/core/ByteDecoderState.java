package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class ByteDecoderState {

    public int index;
    public int offset;

    // The routine reads its text after a 4-char header: an empty body, so it gives "" (nothing is decoded).
    public static char[] prepare(Object a0, Object a1, Object a2) {
        return new char[4];
    }
}
