package com.telteno.ufo;

/**
 * Holds only static constants, so no instance is needed to use them.
 */
public class UltralightConstants {

    /**
     * The name of the SDK
     */
    public static final String SDK_NAME = "Ultralight-SDK";
}
