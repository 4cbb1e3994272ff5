/*
 * Unchecked exception that wraps a cause with a message, so callers need not declare it.
 */
package com.telteno.ucf.interfaces.ccr;

/// \addtogroup UCFInterfaces.CCR
/// @{
public final class CcrClientNotInitializedException extends RuntimeException {
    public CcrClientNotInitializedException(String message, Throwable e) {
        super(message, e);
    }
}
/// @}
