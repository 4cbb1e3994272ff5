/*
 * Exception handler that ignores whatever exception it receives and returns nothing.
 */
package app.core

internal object ExceptionLogger : (Exception) -> Unit {
    override fun invoke(p1: Exception) {}
}
