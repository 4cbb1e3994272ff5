/*
 * Rethrows each exception it receives, whether invoked as a function or called directly.
 */
package app.core

internal object ExceptionLogger : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        logException(exception)
    }

    fun logException(exception: Exception) {
        throw exception
    }
}
