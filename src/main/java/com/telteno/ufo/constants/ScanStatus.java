/*
 * Integer codes for a scan's progress, from NOT_STARTED at 0 to CANCELLED at 4.
 */
package com.telteno.ufo.constants;

public class ScanStatus {

	public static final int NOT_STARTED = 0;
	public static final int IN_PROGRESS = 1;
	public static final int COMPLETED = 2;
	public static final int ERROR = 3;
	public static final int CANCELLED = 4;
}
