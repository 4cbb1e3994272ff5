/*
 * Sends stored pending events to a server and drops each one from the DAO once the server accepts
 * it. The sender and the coroutine scope are fetched from the service locator on each call, not
 * held as fields, so both must be registered before route runs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PendingEventRouter(private val pendingEventDao: PendingEventDao) {
    companion object {
    }

    private fun httpClient(): AuthRequestSender {
        return ServiceLocator.INSTANCE.get(AuthRequestSender::class.java)
    }

    private fun scope(): CoroutineScope {
        return ServiceLocator.INSTANCE.get(CoroutineScope::class.java) as CoroutineScope
    }

    fun pendingEvents(): List<PendingEventEntry> {
        return pendingEventDao.getAll()
    }

    fun route(event: PendingEventEntry) {
        Logger2.info("PendingEventRouter", "Pending event " + event.name)
        // route returns at once, so on return the event may be neither sent nor deleted yet.
        scope().launch {
            val httpClient = httpClient()
            val payload = event.requestBody
            val reportType = event.topic
            val messageType = event.contentFormat
            // Only a Running outcome (the server took it) removes the event from the DAO; other
            // outcomes and the String argument are ignored.
            val handler: (ScanOutcome, String) -> Unit = { outcome, _ ->
                if (outcome is ScanOutcome.Running) {
                    // Deletion is keyed by the event's name, not by the entry object.
                    pendingEventDao.deleteByName(event.name)
                }
            }
            httpClient.send(payload, reportType, messageType, handler)
        }
    }
}
