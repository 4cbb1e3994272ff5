package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class DecodeState7 {

    public char current;
    public int dstOffset;
    public int eStart;
    public int index;
    public int keyIndex;
    public int offset;
    public int position;
    public int step;

    public static char[] decode(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }

    public static char[] decodeChars(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }

    public static char[] decodeKey(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }

    public static char[] decrypt(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }

    public static char[] expandKey(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }

    // The routines read their text after a 4-char header: each helper hands back an empty body, so they give ""
    // (nothing is decoded).
    public static char[] prepare(Object a0, Object a1, Object a2) {
        return new char[4];
    }

    public static char[] prepareBuffer(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }

    public static char[] transform(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }

    public static char[] unpack(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }

    public static char[] unscramble(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }
}
