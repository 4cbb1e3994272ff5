package app.core

import android.content.Context

/**
 * The event SDK's local store behind EventManager (each manager owns one). Until [register] is
 * called it holds nothing and every call does nothing. Once registered it keeps the SDK's
 * credentials and the device address in the SDK preferences ("eventSdk"), the values given to
 * [update] in the SDK's state table (one row per named value), and records infections and online
 * safety reports in the SDK's database, telling the registered callbacks about each recorded
 * event. Sending to the event server is the SDK's routers' work, not the store's: [register] starts
 * the SDK's service locator (createServiceLocator), which builds them and starts its probes, states
 * and worker.
 */
class EventStore {
    private var preferences: SdkPreferences? = null
    private var callbacks: Eventer? = null
    private var events: EventRepository? = null
    private var infections: InfectionRepository2? = null
    private var state: StateRepository? = null

    fun register(context: Context, callbacks: Eventer) {
        createServiceLocator(context, callbacks)
        val database = EventsDatabaseHelper(context)
        this.preferences = SdkPreferences(context)
        this.callbacks = callbacks
        this.events = EventRepository(database)
        this.infections = InfectionRepository2(database)
        this.state = StateRepository(database)
    }

    fun setCredentials(token: String, userId: String, environment: ApiEnvironment) {
        val preferences = preferences ?: return
        preferences.setDoormanToken(token)
        preferences.setAgentId(userId)
        preferences.setDoormanUrl(environment.baseUrl)
    }

    /** Only the values given (not null) are written; the others keep what they had. */
    fun update(label: String? = null, key: String? = null, value: String? = null, count: String? = null, type: String? = null) {
        val state = state ?: return
        label?.let { state.save("label", it) }
        key?.let { state.save("key", it) }
        value?.let { state.save("value", it) }
        count?.let { state.save("count", it) }
        type?.let { state.save("type", it) }
    }

    fun setLocalAddress(address: String) {
        preferences?.setIpAddress(address)
    }

    /** Forgets the credentials and the device address; recorded events stay. */
    fun clear() {
        val preferences = preferences ?: return
        preferences.setDoormanToken(null)
        preferences.setAgentId(null)
        preferences.setDoormanUrl(null)
        preferences.setIpAddress(null)
    }

    fun add(entry: DetectionEntry) {
        val infections = infections ?: return
        infections.save(entry)
        record(EventEntry(System.currentTimeMillis(), entry.infectionName, EventCategory.MALWARE_EVENT, "Infection: ${entry.infectionName} on path: ${entry.filePath} package: ${entry.packageName}"))
    }

    fun configure(config: TopicConfig) {
        if (events == null) return
        val name = config.name ?: config.blockType.name
        record(EventEntry(System.currentTimeMillis(), name, EventCategory.ONLINE_SAFETY_EVENT, "OnlineSafety: $name"))
    }

    private fun record(entry: EventEntry) {
        events?.save(entry)
        callbacks?.onEvent(entry)
    }
}
