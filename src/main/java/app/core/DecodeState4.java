package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class DecodeState4 {

    public int char1Hex;
    public int count;
    public char current;
    public char currentChar;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int high;
    public int index;
    public int offset;
    public int pos;
    public int position;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public int start;
    public int value;
}
