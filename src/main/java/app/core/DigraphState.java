package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class DigraphState {

    public char charA;
    public char charB;
    public int col1;
    public int col2;
    public int index;
    public int row1;
    public int row2;
}
