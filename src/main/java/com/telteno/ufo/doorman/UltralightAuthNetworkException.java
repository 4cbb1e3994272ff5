/*
 * Checked exception declared by getServiceAddress; it carries only a message.
 */
package com.telteno.ufo.doorman;

public class UltralightAuthNetworkException extends Exception {
	private static final long serialVersionUID = 3085708443674168053L;

	public UltralightAuthNetworkException(String message) {
		super(message);
	}
}
