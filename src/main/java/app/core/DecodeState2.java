package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and its helpers decode nothing.
 */
public class DecodeState2 {

    public int char1_index;
    public int char2_index;
    public char charA;
    public char charB;
    public int charOne;
    public int charTwo;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int counter;
    public char current;
    public int first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int offset;
    public int offsetOne;
    public int offsetTwo;
    public int pos;
    public int position;
    public int position_index;
    public int prev;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public int second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int stepOne;
    public int stepTwo;
}
