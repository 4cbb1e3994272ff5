/*
 * Integer codes for a scan outcome, 0 through 8, each used once. UNKNOWN is 0, the default value
 * of an unset Java int field.
 */
package com.telteno.ufo.constants;

/**
 * Possible scan results.
 */
public class ScanResult {

	public static final int UNKNOWN = 0;
	public static final int CLEAN = 1;
	public static final int INFECTED = 2;
	public static final int INFECTED_PUA = 3;
	public static final int CANCELLED = 4;
	public static final int ERROR = 5;
	public static final int UNKNOWN_SKIPPED = 6;
	public static final int WHITELISTED = 7;
	public static final int AUTH_ERROR = 8;
}
