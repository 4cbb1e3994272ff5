/*
 * Callback that does nothing when invoked, for places that need a () -> Unit.
 */
package app.core

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
