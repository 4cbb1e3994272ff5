package com.telteno.ufo.constants;

/**
 * Constants related to scan technology
 */
public class ScanTechnology {

	/**
	 * Typed long, not int, so comparisons are made against long values. FSO is 0.
	 */
	public static final long FSO = 0;
	public static final long GEN = 1;
}
