/*
 * Zero-argument callback that does nothing, for places needing a non-null () -> Unit.
 */
package app.core

internal object NoOpUnitCallback : () -> Unit {
    override fun invoke() {}
}
