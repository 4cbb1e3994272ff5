package com.telteno.ufo;

/**
 * Signals SDK failed to make itself ready for use.
 */
public class UltralightFatalInitializationException extends RuntimeException {

    private static final long serialVersionUID = 6082272606520925786L;

    /**
     * Keeps the underlying failure as the cause so its stack trace is not lost.
     */
    public UltralightFatalInitializationException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
