/*
 * Integer codes for a detection's kind: MALWARE is 1 and PUA is 2.
 */
package com.telteno.ufo.constants;

/**
 * Possible infection types.
 */
public class InfectionType {

	public static final int MALWARE = 1;
	public static final int PUA = 2;
}
