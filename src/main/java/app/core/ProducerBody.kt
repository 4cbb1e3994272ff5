package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal suspend fun <T> ProducerBody(
    scope: CoroutineScope,
    channel: Channel<T>,
    block: suspend CollectorScope<T>.() -> Unit
) {
    // Coroutines launched in this scope finish before the channel is closed.
    val collectorScope = ChannelCollectorScope<T>(scope, channel)
    collectorScope.block()
}
