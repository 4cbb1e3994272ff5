package app.core

import android.os.Handler
import android.os.Looper
import java.util.Date
import kotlinx.coroutines.launch

class SettingsRouter(
    private val eventer: Eventer,
    private val eventRepository: EventRepository,
    private val pendingEventDao: PendingEventDao
) {

    /**
     * Getters resolve through ServiceLocator on each access, not once at construction.
     */
    private val securityStatusReporter: SecurityStatusReporter get() = ServiceLocator.get()
    private val eventScope: EventScope get() = ServiceLocator.get()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun reportStatus(name: String, status: AccessStatus) {
        // Only the enabled flag is reported; the rest of AccessStatus is ignored.
        reportValue(name, status.enabled)
    }

    fun reportValue(name: String, value: Any) {
        eventScope.launch {
            securityStatusReporter.reportStatus(name, value) { outcome, deviceId ->
                if (outcome !is ScanOutcome.Running) {
                    mainHandler.post { eventer.reportOutcome(outcome) }
                    pendingEventDao.insert(PendingEventEntry(name, deviceId, ReportType.STATUS, MessageType.STATUS_MESSAGE))
                }
                val entry = EventEntry(Date().time, name, EventCategory.DEVICE_SETTINGS, "Setting $name is enabled: $value")
                mainHandler.post { eventer.onEvent(entry) }
                eventRepository.save(entry)
            }
        }
    }
}
