/*
 * Suspends until the deferred completes, then reports false; if await throws, onResult never runs.
 */
package app.core

import kotlinx.coroutines.Deferred

internal class AwaitAndNotifyFalseSecond(
    private val awaitable: Deferred<*>,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        awaitable.await()
        onResult(false)
    }
}
