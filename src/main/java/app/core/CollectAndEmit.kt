package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun <T> CollectAndEmit(
    scope: CoroutineScope,
    collector: FlowCollector<T>,
    block: suspend CollectorScope<T>.() -> Unit
) {
    // Rendezvous channel: each send suspends until this loop takes the item.
    val channel = Channel<T>()
    val job = scope.launch { ProducerLauncher(channel, block) }

    // Ends once the producer closes the channel; a close cause is rethrown here.
    for (item in channel) {
        collector.emit(item)
    }

    job.cancel()
}
