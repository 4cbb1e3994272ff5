/*
 * Keeps a value that is refreshed on a coroutine from the service-located scope. The persisted
 * copy is loaded first, then fetch supplies a fresh value. Only a value that differs is cached,
 * reported to the SettingsRouter and saved.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads a persisted value, fetches a fresh one and, when it changed, publishes it to the status router and persists it.
 */
abstract class StateStore<T : Any> : TimedSource<T> {
    private var cached: T? = null

    private fun statusRouter(): SettingsRouter =
        ServiceLocator.INSTANCE.get(SettingsRouter::class.java)

    private fun statesStorage(): StateRepository =
        ServiceLocator.INSTANCE.get(StateRepository::class.java)

    private fun scope(): CoroutineScope =
        ServiceLocator.INSTANCE.get(CoroutineScope::class.java) as CoroutineScope

    fun refresh() {
        scope().launch {
            // When nothing is stored, cached keeps its previous value, which is null before the
            // first refresh, so the first fetch is always reported.
            load()
            val value = fetch()
            if (cached != value) {
                cached = value
                // The router is told before the value is persisted.
                onChanged(value)
                save(value)
            }
        }
    }

    override fun onChanged(value: T) {
        statusRouter().reportValue(key(), value)
    }

    open fun save(value: T) {
        statesStorage().save(key(), serialize(value))
    }

    open fun load() {
        statesStorage().load(key())?.let { cached = deserialize(it.stateData) }
    }

    abstract suspend fun fetch(): T
}
