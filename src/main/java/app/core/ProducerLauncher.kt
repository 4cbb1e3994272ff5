// CollectorScope and its channel implementation are androidx.paging's internal SimpleProducerScope(Impl).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

internal suspend fun <T> ProducerLauncher(
    channel: Channel<T>,
    block: suspend SimpleProducerScope<T>.() -> Unit
) {
    try {
        // coroutineScope returns only after the block and every coroutine it started in that scope
        // have completed.
        coroutineScope { ProducerBody(this, channel, block) }
        // A normal close ends the consumer's for loop without an error.
        channel.close()
    } catch (t: Throwable) {
        // Any throwable, including cancellation, closes the channel with it as the cause, so the
        // consumer rethrows it.
        channel.close(t)
    }
}
