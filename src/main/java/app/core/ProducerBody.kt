// CollectorScope and its channel implementation are androidx.paging's internal SimpleProducerScope(Impl).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.paging.SimpleProducerScope
import androidx.paging.SimpleProducerScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal suspend fun <T> ProducerBody(
    scope: CoroutineScope,
    channel: Channel<T>,
    block: suspend SimpleProducerScope<T>.() -> Unit
) {
    // The block gets the given coroutine scope and sends into the same channel that CollectAndEmit
    // reads from.
    val collectorScope = SimpleProducerScopeImpl<T>(scope, channel)
    // Returning from the block does not close the channel here, because ProducerLauncher does that
    // afterwards.
    collectorScope.block()
}
