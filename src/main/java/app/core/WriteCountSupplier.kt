/*
 * Int supplier that asks writeCounter for currentCount on every call rather than caching a value.
 */
package app.core

internal class WriteCountSupplier(
    private val writeCounter: WriteCounter,
) : (() -> Int) {
    override fun invoke(): Int {
        return writeCounter.currentCount()
    }
}
