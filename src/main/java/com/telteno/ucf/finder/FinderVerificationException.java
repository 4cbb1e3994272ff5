package com.telteno.ucf.finder;

/**
 * Thrown by FinderMessage when the signature of a finder message does not match its HMAC.
 */
public final class FinderVerificationException extends Exception {
  public FinderVerificationException() {
    super("Finder message verification failed");
  }
}
