/*
 * Callable that passes the same held map to onEmit on every invocation.
 */
package app.core

internal class MapEmitter(
    private val onEmit: (HashMap<Int, Boolean>) -> Unit,
    private val map: HashMap<Int, Boolean>
) : () -> Unit {
    override fun invoke() {
        onEmit(map)
    }
}
