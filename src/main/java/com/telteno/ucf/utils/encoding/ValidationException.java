package com.telteno.ucf.utils.encoding;

/**
 * Thrown when encoded or encrypted data can't be read back (bad header, bad padding, ...).
 * Unchecked: AesStringCipher.decrypt declares no throws clause.
 */
public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
