/*
 * Collector that hands each incoming Result to onSuccess with a capturing setter, then emits
 * whatever was captured downstream.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ResultFlowCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        val sink = Ref.ObjectRef<Any?>()
        value
            .onSuccess(
                ResultSetter(sink),
                ExceptionLogger,
                NoOpUnitCallback
            )
        // The ref starts at null, so null is emitted when nothing was set.
        downstream.emit(sink.element as T)
    }
}
