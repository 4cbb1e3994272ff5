package app.core

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventRouter(
    private val eventRepository: EventRepository,
    private val infectionRepository: InfectionRepository,
    private val pendingEventDao: PendingEventDao,
) {

    /**
     * Resolved through ServiceLocator on every call rather than at construction, so each launch
     * uses whatever instance is registered at that moment.
     */
    private fun alertReporter(): AlertReporter = ServiceLocator.get()
    private fun eventer(): Eventer = ServiceLocator.get()
    private fun coroutineScope(): CoroutineScope = ServiceLocator.get()

    /**
     * Eventer callbacks are posted here so they run on the main thread, whatever thread the report
     * callback arrives on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun onInfection(entry: DetectionEntry) {
        Logger.d(TAG, "Infection event ${entry.name}")
        coroutineScope().launch {
            alertReporter().reportInfection(entry) { outcome, deviceId ->
                if (outcome !is ScanOutcome.Running) {
                    mainHandler.post { eventer().reportOutcome(outcome) }
                    pendingEventDao.insert(PendingEventEntry(entry.name, deviceId, ReportType.ALERTS, MessageType.ALERT_MESSAGE))
                }
                eventRepository.save(EventEntry(System.currentTimeMillis(), entry.name, EventCategory.MALWARE_EVENT, "Infection: ${entry.name} on path: ${entry.path} package: ${entry.packageName}"))
                infectionRepository.saveInfection(entry)
            }
        }
    }

    fun sendOnlineSafetyReport(report: TopicConfig) {
        Logger.d(TAG, "Try to send OnlineSafety report")
        coroutineScope().launch {
            alertReporter().reportOnlineSafety(report) { outcome, _ ->
                if (outcome !is ScanOutcome.Running) {
                    mainHandler.post { eventer().reportOutcome(outcome) }
                }
                val entry = EventEntry(
                    System.currentTimeMillis(),
                    report.details.summary,
                    EventCategory.ONLINE_SAFETY_EVENT,
                    "OnlineSafety: ${report.details.summary}"
                )
                // onEvent is posted to the main thread, while the repository save runs on the
                // callback's own thread.
                mainHandler.post { eventer().onEvent(entry) }
                eventRepository.save(entry)
            }
        }
    }

    companion object {
        private const val TAG = "EventRouter"
    }
}
