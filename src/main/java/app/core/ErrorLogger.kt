/*
 * Exception callback that logs each exception with an "Unhandled error:" prefix.
 */
package app.core

internal object ErrorLogger : (Exception) -> Unit {

    override fun invoke(p1: Exception) {
        report(p1)
    }
    fun report(e: Exception) {
        logMessage("Unhandled error: $e")
    }
}
