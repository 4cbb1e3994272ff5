package app.core

/** No-op handler for unit-typed callbacks. */
internal object EmptyUnitAction : (() -> Unit) {
    /**
     * Singleton that does nothing, so one shared instance serves every caller.
     */
    override fun invoke() {}
}
