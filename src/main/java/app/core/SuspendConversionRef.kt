package app.core

/** Adapts a plain int callback to a suspending one. */
internal class SuspendConversionRef(
    private val receiver: (Int) -> Unit,
) : (suspend (Int) -> Unit) {
    /**
     * Never suspends: the receiver runs at once on the caller's coroutine.
     */
    override suspend fun invoke(p1: Int) {
        receiver(p1)
    }
}
