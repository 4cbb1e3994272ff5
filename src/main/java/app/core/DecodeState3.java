package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class DecodeState3 {

    public int count;
    public int counter;
    public char current;
    public char currentChar;
    public int cursor;
    public int index;
    public char keyChar;
    public char output;
    public int pos;
    public int position;
    public int prev;
    public int prevChar;
    public char previous;
    public char previousChar;
    public int rotation;
    public int step;
}
