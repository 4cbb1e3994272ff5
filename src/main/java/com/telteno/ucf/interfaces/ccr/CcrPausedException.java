package com.telteno.ucf.interfaces.ccr;

/**
 * Represents comms are paused exception.
 */
public class CcrPausedException extends Exception {
    /**
     * Checked exception with a fixed message, so callers must catch or declare it.
     */
    public CcrPausedException() {
        super("Ccr is paused");
    }
}
