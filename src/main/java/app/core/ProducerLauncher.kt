package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

internal suspend fun <T> ProducerLauncher(
    channel: Channel<T>,
    block: suspend CollectorScope<T>.() -> Unit
) {
    // Any failure, cancellation included, closes the channel with its cause.
    try {
        coroutineScope { ProducerBody(this, channel, block) }
        channel.close()
    } catch (t: Throwable) {
        channel.close(t)
    }
}
