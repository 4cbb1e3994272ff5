package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class CharCipher {

    public int index;
    public int offset;

    public static char[] prepare(long key, char[] encoded, int length) {
        return null;
    }
}
