package app.core

import android.content.Context

/**
 * The event SDK's local store behind EventManager (each manager owns one). Until [register] is
 * called it holds nothing and every call does nothing. Once registered it keeps the SDK's
 * credentials and the device address in the SDK preferences ("eventSdk"), the values given to
 * [update] in the SDK's state table (one row per named value), and hands infections and online
 * safety reports on to the SDK's EventRouter, which reports them to the event server and records
 * them: [register] starts the SDK's service locator (createServiceLocator), which builds the
 * routers and starts its probes, states and worker.
 */
class EventStore {
    private var preferences: SdkPreferences? = null
    private var state: StateRepository? = null

    fun register(context: Context, callbacks: Eventer) {
        createServiceLocator(context, callbacks)
        this.preferences = SdkPreferences(context)
        this.state = StateRepository(EventsDatabaseHelper(context))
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
        preferences ?: return
        ServiceLocator.INSTANCE.get(EventRouter::class.java).onInfection(entry)
    }

    fun configure(config: TopicConfig) {
        preferences ?: return
        ServiceLocator.INSTANCE.get(EventRouter::class.java).sendOnlineSafetyReport(config)
    }
}
