/*
 * Awaits provider, then passes false to sink; an await exception skips the sink.
 */
package app.core

import kotlinx.coroutines.Deferred

suspend fun FlagCollector(provider: Deferred<*>, sink: (Boolean) -> Unit) {
    provider.await()
    sink(false)
}
