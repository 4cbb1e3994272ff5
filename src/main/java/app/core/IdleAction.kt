/*
 * Zero-argument callback whose invocation has no effect.
 */
package app.core

object IdleAction : () -> Unit {
    override fun invoke() = idle()
    fun idle() {}
}
