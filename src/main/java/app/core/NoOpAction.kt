package app.core

/**
 * Action that does nothing.
 */
internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // Intentionally empty
    }
}
