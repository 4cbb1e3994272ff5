/*
 * Sends a named device setting value to the security status reporter in a coroutine and records
 * the result. Finished outcomes reach the eventer on the main thread and leave a pending status
 * record keyed by name and device id, and every callback also logs a settings event.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsRouter(
    private val eventer: Eventer,
    private val eventRepository: EventRepository,
    private val pendingEventDao: PendingEventDao
) {

    /**
     * These are getters, so the reporter and the scope are looked up again on each access.
     */
    private val securityStatusReporter: SecurityStatusReporter get() = ServiceLocator.INSTANCE.get(SecurityStatusReporter::class.java)
    private val eventScope: CoroutineScope get() = ServiceLocator.INSTANCE.get(CoroutineScope::class.java)
    private val mainHandler = Handler(Looper.getMainLooper())

    fun reportStatus(name: String, status: AccessStatus) {
        // The status goes out as its wire value ("allowed", "denied" or "unknown").
        reportValue(name, status.value)
    }

    fun reportValue(name: String, value: Any) {
        eventScope.launch {
            securityStatusReporter.reportSecurityStatus(name, value) { outcome, deviceId ->
                if (outcome !is ScanOutcome.Running) {
                    mainHandler.post { eventer.reportOutcome(outcome) }
                    pendingEventDao.upsert(PendingEventEntry(name, deviceId, ReportType.STATUS, MessageType.STATUS_MESSAGE))
                }
                // The text always says "enabled" followed by the raw value, for example "Setting X
                // is enabled: denied".
                val entry = EventEntry(Date().time, name, EventCategory.DEVICE_SETTINGS, "Setting $name is enabled: $value")
                mainHandler.post { eventer.onEvent(entry) }
                eventRepository.save(entry)
            }
        }
    }
}
