/*
 * Integer codes for the authentication types, numbered 0 through 3 with no gaps.
 */
package com.telteno.ufo.constants;

/**
 * Authentication types.
 */
public class AutheticationType {

	public static final int SIMPLE = 0;
	public static final int LICENSE = 1;
	public static final int OAUTH2 = 2;
	public static final int CCR = 3;
}
