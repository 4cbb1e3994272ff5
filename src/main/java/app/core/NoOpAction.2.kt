/*
 * Zero-argument callback whose invocation has no effect.
 */
package app.core

object NoOpAction : () -> Unit {
    override fun invoke() = noOp()
    fun noOp() {}
}
