/*
 * Error callback that writes an exception's string form to the log and does nothing else.
 */
package app.core

object ErrorLogger : (Exception) -> Unit {
    override fun invoke(e: Exception) = logError(e)
    fun logError(e: Exception) {
        log("Unhandled error: $e")
    }
}
