package app.core

/**
 * The event SDK's callbacks into the app (EventManager is the one implementer): [onEvent] for
 * each event the SDK records, [reportOutcome] for the outcome of a report it sent (EventRouter and
 * SettingsRouter post both to the main thread).
 */
interface Eventer {
    fun onEvent(entry: EventEntry)

    fun reportOutcome(outcome: ScanOutcome)
}
