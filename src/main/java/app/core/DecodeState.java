package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class DecodeState {

    public int byteNumber;
    public int byteOffset;
    public int ch;
    public char charA;
    public char charB;
    public int col;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int colOffset;
    public int count;
    public int currChar;
    public char current;
    public int first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int iterCount;
    public int key;
    public char lastChar;
    public int length;
    public int limit;
    public char nextKey;
    public int offset;
    public int pos;
    public int position;
    public int prevChar;
    public char previous;
    public int read;
    public int readOffset;
    public int rotation;
    public int row;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public int rowOffset;
    public int second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int sizeRemaining;
    public int otherCol;
    public int size;
    public int step;
    public char value;

    // The routines read their text after a 4-char header: each helper hands back an empty body, so they give ""
    // (nothing is decoded).
    public static char[] prepare(Object a0, Object a1, Object a2) {
        return new char[4];
    }

    public static char[] unpack(Object a0, Object a1, Object a2) {
        return prepare(a0, a1, a2);
    }
}
