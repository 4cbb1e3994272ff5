package app.core;

/**
 * String-hiding helper: a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and decodes nothing.
 */
public class PrivateKeyHolder {

    public int index;
    public char first;
    public char second;
    public int pos1;
    public int pos2;
    public int row2;
    public int col2;
}
