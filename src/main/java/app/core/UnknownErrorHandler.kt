/*
 * Error handler that logs the exception and maps any failure to the UNKNOWN connection state.
 */
package app.core

import app.core.DiagnosticLogger.log

object UnknownErrorHandler : (Exception) -> VpnConnectionState {
    override fun invoke(e: Exception): VpnConnectionState = handle(e)
    fun handle(e: Exception): VpnConnectionState {
        // The message includes only the exception's toString, with no stack trace.
        log("Unhandled error: $e")
        return VpnConnectionState.UNKNOWN
    }
}
