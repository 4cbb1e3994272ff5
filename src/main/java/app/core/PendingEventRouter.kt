package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PendingEventRouter(private val pendingEventDao: PendingEventDao) {
    companion object {
    }

    private fun httpClient(): PendingEventHttpClient {
        return ServiceLocator.INSTANCE.get(PendingEventHttpClient::class.java) as PendingEventHttpClient
    }

    private fun scope(): CoroutineScope {
        return ServiceLocator.INSTANCE.get(CoroutineScope::class.java) as CoroutineScope
    }

    fun pendingEvents(): List<PendingEventEntry> {
        return pendingEventDao.pendingEvents()
    }

    fun route(event: PendingEventEntry) {
        Logger2.info("PendingEventRouter", "Pending event " + event.eventId())
        // Returns as soon as the coroutine is launched, so callers cannot wait for the send to
        // finish.
        scope().launch {
            val httpClient = httpClient()
            val payload = event.eventData()
            val reportType = event.reportType()
            val messageType = event.messageType()
            // Only a Running outcome marks the event in the DAO; other outcomes and the String
            // argument are ignored.
            val handler: (ScanOutcome, String) -> Unit = { outcome, _ ->
                if (outcome is ScanOutcome.Running) {
                    pendingEventDao.markRunning(event.eventId())
                }
            }
            httpClient.send(payload, reportType, messageType, handler)
        }
    }
}
