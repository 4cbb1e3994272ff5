package com.withsecure.eventsdk.exceptions;

/**
 * Thrown by the events SDK's credentials lookup (CredentialsModel, CredentialsRepository) when no
 * credentials are stored or fetched for a report type.
 */
public class NoCredentialsException extends Exception {
    public NoCredentialsException() {
    }
}
