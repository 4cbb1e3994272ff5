/*
 * Turns infection detections and online safety reports into outgoing reports through an alert
 * reporter, launched in a coroutine scope fetched from the service locator. Each reporter callback
 * with a finished outcome is posted to the main thread for the eventer, while the event log and
 * the other stores are written directly on the callback's thread.
 */
package app.core

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventRouter(
    private val eventRepository: EventRepository,
    private val infectionRepository: InfectionRepository2,
    private val pendingEventDao: PendingEventDao,
) {

    /**
     * These lookups run on every call rather than being held in fields, so each report uses
     * whatever the locator returns at that moment.
     */
    private fun alertReporter(): AlertReporter = ServiceLocator.INSTANCE.get(AlertReporter::class.java)
    private fun eventer(): Eventer = ServiceLocator.INSTANCE.get(Eventer::class.java)
    private fun coroutineScope(): CoroutineScope = ServiceLocator.INSTANCE.get(CoroutineScope::class.java)

    private val mainHandler = Handler(Looper.getMainLooper())

    fun onInfection(entry: DetectionEntry) {
        Logger.debug(TAG, "Infection event ${entry.infectionName}")
        coroutineScope().launch {
            alertReporter().reportDetection(entry) { outcome, deviceId ->
                if (outcome !is ScanOutcome.Running) {
                    mainHandler.post { eventer().reportOutcome(outcome) }
                    pendingEventDao.upsert(PendingEventEntry(entry.infectionName, deviceId, ReportType.ALERTS, MessageType.ALERT_MESSAGE))
                }
                eventRepository.save(EventEntry(System.currentTimeMillis(), entry.infectionName, EventCategory.MALWARE_EVENT, "Infection: ${entry.infectionName} on path: ${entry.filePath} package: ${entry.packageName}"))
                infectionRepository.save(entry)
            }
        }
    }

    fun sendOnlineSafetyReport(report: TopicConfig) {
        Logger.debug(TAG, "Try to send OnlineSafety report")
        coroutineScope().launch {
            // The device id is ignored here, so online safety reports leave no pending record.
            alertReporter().reportTopic(report) { outcome, _ ->
                if (outcome !is ScanOutcome.Running) {
                    mainHandler.post { eventer().reportOutcome(outcome) }
                }
                val entry = EventEntry(
                    System.currentTimeMillis(),
                    report.name,
                    EventCategory.ONLINE_SAFETY_EVENT,
                    "OnlineSafety: ${report.name}"
                )
                mainHandler.post { eventer().onEvent(entry) }
                eventRepository.save(entry)
            }
        }
    }

    companion object {
        private const val TAG = "EventRouter"
    }
}
