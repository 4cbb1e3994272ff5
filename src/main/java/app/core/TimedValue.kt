/*
 * Keeps a persisted value that is polled on a schedule. attach restores the stored value and
 * timestamp and registers with the PeriodicUpdater, whose calls to write fetch again once the
 * interval has passed, then announce and save only changed values.
 */
package app.core

abstract class TimedValue<T> : TimedSource<T> {

    private val storage: StateRepository
        get() = ServiceLocator.INSTANCE.get(StateRepository::class.java) as StateRepository
    private var timestamp = System.currentTimeMillis()
    private var value: T? = null

    protected abstract fun fetch(): T

    protected abstract fun interval(): Long

    fun write() {
        try {
            // With interval 60000 and timestamp 1000, a call at 61000 fetches. The timestamp
            // advances even when the value is unchanged, but not when fetch throws, so the next
            // call retries.
            if (System.currentTimeMillis() - timestamp >= interval()) {
                val v = fetch()
                if (v != value) {
                    value = v
                    onChanged(v)
                    save(v)
                }
                timestamp = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            Logger.error("TimeListener", e.message ?: "", e)
        }
    }

    fun attach(visitor: PeriodicUpdater) {
        load()
        visitor.register(this)
    }

    open fun save(value: T) {
        storage.save(key(), serialize(value))
    }

    open fun load() {
        storage.load(key())?.let {
            this.timestamp = it.time
            this.value  = deserialize(it.stateData)
        }
    }

    override fun hashCode(): Int {
        // Identity is the key alone, matching equals, so two instances with the same key compare
        // equal.
        return key().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is TimedValue<*>) return false
        return other.key() == this.key()
    }

}
