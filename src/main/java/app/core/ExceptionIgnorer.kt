/*
 * Error callback that drops the exception without logging or rethrowing.
 */
package app.core

object ExceptionIgnorer : (Exception) -> Unit {
    override fun invoke(e: Exception) = ignore(e)
    fun ignore(@Suppress("UNUSED_PARAMETER") e: Exception) {}
}
