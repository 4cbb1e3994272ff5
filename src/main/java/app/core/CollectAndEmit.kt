// CollectorScope and its channel implementation are androidx.paging's internal SimpleProducerScope(Impl).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun <T> CollectAndEmit(
    scope: CoroutineScope,
    collector: FlowCollector<T>,
    block: suspend SimpleProducerScope<T>.() -> Unit
) {
    // A rendezvous channel holds no items, so each send in the block suspends until the loop below
    // takes the item and emit returns.
    val channel = Channel<T>()
    val job = scope.launch { ProducerLauncher(channel, block) }

    // The loop ends when ProducerLauncher closes the channel, and if it was closed with a cause,
    // the iteration rethrows that cause here.
    for (item in channel) {
        collector.emit(item)
    }

    // This cancels the producer coroutine after the channel is drained.
    job.cancel()
}
