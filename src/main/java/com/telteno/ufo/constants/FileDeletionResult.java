/*
 * Integer codes for the outcome of removing a file: 1 and 2 mean success, and 3 and 4 mean
 * failure.
 */
package com.telteno.ufo.constants;

public class FileDeletionResult {

	public static final int FILE_DELETE_RESULT_OK_DELETED = 1;
	public static final int FILE_DELETE_RESULT_OK_UNINSTALL_STARTED = 2;
	public static final int FILE_DELETE_RESULT_COULD_NOT_DELETE = 3;
	public static final int FILE_DELETE_RESULT_COULD_NOT_DELETE_NO_PERMISSION = 4;

}
