package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class DecoderState {

    public int count;
    public char current;
    public char currentChar;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char lastChar;
    public int position;
    public char previous;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int seed;
}
