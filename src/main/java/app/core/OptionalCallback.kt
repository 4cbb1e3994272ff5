package app.core

/**
 * Runs an optional callback, defaulting to no-op when not provided.
 */
internal class OptionalCallback(
    private val callback: (() -> Unit)?,
) : (() -> Unit) {
    override fun invoke() {
        runCallback()
    }

    /**
     * A null callback makes both invoke and this method do nothing.
     */
    fun runCallback() {
        callback?.invoke()
    }
}
