package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class CipherState {

    public int blockIndex;
    public int col1;
    public int col2;
    public int counter;
    public char current;
    public int first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public char output;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public int round;
    public int row1;
    public int row2;
    public int second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public char value;

    public static int expandKey(Object a0) {
        return 0;
    }

    public static int feistel(Object a0) {
        return 0;
    }

    public static int mix(Object a0) {
        return 0;
    }

    public static int mixKey(Object a0) {
        return 0;
    }

    public static int mixKeys(Object a0) {
        return 0;
    }

    public static int permute(Object a0) {
        return 0;
    }

    public static int permuteKeys(Object a0) {
        return 0;
    }

    // The routines read their text after a 4-char header: an empty body, so they give "" (nothing is decoded).
    public static char[] prepare(Object a0, Object a1, Object a2) {
        return new char[4];
    }

    public static int prepareKeys(Object a0) {
        return 0;
    }

    public static int reorderKeys(Object a0) {
        return 0;
    }

    public static int reverseKeys(Object a0) {
        return 0;
    }

    public static int round(Object a0) {
        return 0;
    }

    public static int roundFunction(Object a0) {
        return 0;
    }

    public static int scheduleKeys(Object a0) {
        return 0;
    }

    public static int scramble(Object a0) {
        return 0;
    }

    public static int shuffleKey(Object a0) {
        return 0;
    }

    public static int shuffleKeys(Object a0) {
        return 0;
    }

    public static int substitute(Object a0) {
        return 0;
    }

    public static int transform(Object a0) {
        return 0;
    }

    public static int transformWord(Object a0) {
        return 0;
    }
}
