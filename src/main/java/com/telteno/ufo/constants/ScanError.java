package com.telteno.ufo.constants;

/**
 * Defines possible errors related to Mogul scanning.
 */
public class ScanError {

	/**
	 * CANCELLED is 103 here but 4 in ScanResult and ScanStatus, so don't mix these code sets.
	 */
	public static final int SUCCESS = 0;
	public static final int ERR_GENERIC = 100;
	public static final int ERR_NOT_FOUND = 101;
	public static final int ERR_EXPIRED = 102;
	public static final int CANCELLED = 103;
	public static final int ERR_NETWORK = 104;
}
