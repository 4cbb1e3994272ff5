/*
 * Integer codes for each kind of scan job, from NONE at 0 to URL_SCAN_JOB at 11 with no gaps, so a
 * new kind would take 12.
 */
package com.telteno.ufo.constants;

public class ScanJobType {

	public static final int NONE = 0;
	public static final int INSTALLED_PACKAGE_SCAN = 1;
	public static final int FILE_PATH_SCAN = 2;
	public static final int ALL_INSTALLED_PACKAGES_SCAN = 3;
	public static final int ALL_FILES_SCAN = 4;
	public static final int FULL_SYSTEM_SCAN = 5;
	public static final int IDLE_ALL_INSTALLED_PACKAGES_SCAN = 6;
	public static final int BOOT_SCAN = 7;
	public static final int IDLE_FULL_SYSTEM_SCAN = 8;
	public static final int FILE_SCAN_JOB = 9;
	public static final int RETRY_SCAN = 10;
	public static final int URL_SCAN_JOB = 11;
}
