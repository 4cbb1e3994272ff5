package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads a persisted value, fetches a fresh one and, when it changed, publishes it to the status router and persists it.
 */
abstract class StateStore<T : Any> : TimedSource<T> {
    private var cached: T? = null

    private fun statusRouter(): StatusRouter =
        ServiceLocator.INSTANCE.get(StatusRouter::class.java) as StatusRouter

    private fun statesStorage(): StatesStorage =
        ServiceLocator.INSTANCE.get(StatesStorage::class.java) as StatesStorage

    private fun scope(): CoroutineScope =
        ServiceLocator.INSTANCE.get(CoroutineScope::class.java) as CoroutineScope

    fun refresh() {
        // Loading runs inside the coroutine before fetching. A fetched value equal to the
        // persisted one is neither published nor saved.
        scope().launch {
            load()
            val value = fetch()
            if (cached != value) {
                // The cache is updated before publishing and saving, so a later refresh compares
                // against this value.
                cached = value
                onValue(value)
                save(value)
            }
        }
    }

    override fun onValue(value: T) {
        statusRouter().route(key(), value)
    }

    open fun save(value: T) {
        statesStorage().save(key(), encode(value))
    }

    open fun load() {
        statesStorage().get(key())?.let { cached = decode(it.value()) }
    }

    abstract suspend fun fetch(): T
}
