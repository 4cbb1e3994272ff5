// CollectorScope and its channel implementation are androidx.paging's internal SimpleProducerScope(Impl).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow

// The block runs in its own coroutine; what it sends is relayed to the collector through a rendezvous channel.
fun <T> createFlow(block: suspend SimpleProducerScope<T>.() -> Unit): Flow<T> =
    flow { coroutineScope { CollectAndEmit(this, this@flow, block) } }.buffer(Channel.BUFFERED)
