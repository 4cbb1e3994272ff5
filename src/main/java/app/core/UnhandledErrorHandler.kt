/*
 * Callback that logs any exception passed to it as "Unhandled error: " followed by the exception.
 */
package app.core

internal object UnhandledErrorHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        report(e)
    }

    fun report(e: Exception) {
        log("Unhandled error: $e")
    }
}
