/*
 * Checked exception declared by getServiceAddress; it carries only a message.
 */
package com.telteno.ufo.doorman;

public class UltralightAuthenticationException extends Exception {
	private static final long serialVersionUID = -4553951709843820359L;

	public UltralightAuthenticationException(String message) {
		super(message);
	}
}
