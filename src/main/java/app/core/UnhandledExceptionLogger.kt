/*
 * Exception callback that forwards each exception to logMessage with an "Unhandled:" prefix.
 */
package app.core

internal object UnhandledExceptionLogger : (Exception) -> Unit {

    override fun invoke(p1: Exception) {
        report(p1)
    }

    fun report(e: Exception) {
        logMessage("Unhandled: $e")
    }
}
