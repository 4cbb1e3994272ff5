package app.core

/**
 * The value read is ignored, and the sink always receives false.
 */
suspend fun ResettingFlagCollector(provider: FlagSource, sink: (Boolean) -> Unit) {
    provider.read()
    sink(false)
}
