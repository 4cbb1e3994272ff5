package app.core;

/**
 * String-hiding helper (table B of the plan): a decoder state holder that the string-hiding
 * routines use. Only the members that its callers use are here, so that they compile; it holds no
 * table and decodes nothing.
 */
public class BlockCipher {

    public int index;
}
