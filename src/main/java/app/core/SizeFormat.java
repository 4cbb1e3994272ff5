/*
 * Selects whether formatSize returns amount with unit, amount alone, or unit alone.
 */
package app.core;

public enum SizeFormat {
   FULL,
   AMOUNT,
   UNIT;
}
