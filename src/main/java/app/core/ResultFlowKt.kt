package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value each result carries on success, or null when it carries none.
 */
internal fun <T> Flow<Result<T>>.unwrapSuccess(): Flow<T> {
    // The flow is cold, so each collect re-collects upstream, giving one output per result.
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            this@unwrapSuccess.collect(ResultFlowCollector(collector))
        }
    }
}
